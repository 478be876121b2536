/*
 * Full-screen activity that scans a QR code through a ZXingScannerView, or takes typed text, and
 * returns it to the caller as the "qrDecode" extra with RESULT_OK. Going back or receiving a
 * notification intent returns RESULT_CANCELED instead. The layout holds four copies of the header
 * and the flashlight checkbox, one for each screen orientation. The 90, 180 and 270 copies forward
 * their clicks to the base pair, so the close and flash behaviour is defined once. On tablets an
 * OrientationMonitor shows only the copy that matches the device's rotation, tracked in
 * currentOrientation, while onResume starts and onPause stops the monitor, the keyboard-visibility
 * listener and the camera.
 */
package com.wellator.transport.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.wellator.transport.App;
import com.wellator.transport.R;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.utils.OrientationMonitor;
import com.wellator.transport.utils.ScreenOrientation;
import com.wellator.transport.utils.SimpleTextWatcher;
import com.google.zxing.Result;

import java.util.HashMap;

import kotlin.collections.ArraysKt;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/***
 * QR скана
 */

public final class QRScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    /**
     * Created only on tablets in setupOrientationTracking and null on phones, so onResume and
     * onPause check it before calling start or stop.
     */
    private OrientationMonitor orientationListener;
    /**
     * Orientation whose header copy is currently visible; it starts at PORTRAIT_TOP because
     * setupOrientationTracking shows that copy first.
     */
    private ScreenOrientation currentOrientation = ScreenOrientation.PORTRAIT_TOP;

    /**
     * Handle returned by KeyboardVisibilityEvent.registerEventListener; a new one is registered in
     * each onResume and unregistered in onPause.
     */
    private Unregistrar lightSensor;
    /**
     * Last value reported by the keyboard-visibility listener; while it is true, orientation
     * changes are dropped and the header stays at PORTRAIT_TOP.
     */
    private boolean lowLight;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        window = getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        setContentView(R.layout.activity_qr_scanner);

        super.onCreate(savedInstanceState);

        // Runs after setContentView because findView resolves ids against the inflated layout.
        bindClickListeners();
    }

    /**
     * Queried on every call; setHeaderVisibility uses it to leave the flashlight checkboxes hidden
     * on devices without a camera flash.
     */
    private boolean getHasFlashlight() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Each rotated header and checkbox only calls performClick on its PORTRAIT_TOP counterpart, so
     * all real behaviour sits on textHeader and checkFlashlight.
     */
    private void bindClickListeners() {

        // Tapping any header closes the scanner as cancelled through onBackPressed.
        findView(R.id.textHeader).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onBackPressed();
            }
        });

        findView(R.id.textHeader90).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                findView(R.id.textHeader).performClick();
            }
        });

        findView(R.id.textHeader180).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                findView(R.id.textHeader).performClick();
            }
        });

        findView(R.id.textHeader270).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                findView(R.id.textHeader).performClick();
            }
        });

        // The base checkbox sets the torch from its own checked state and then copies that state
        // into the three rotated checkboxes, so whichever copy becomes visible shows the current
        // flash state. setChecked does not fire click listeners, so the copying does not loop back
        // here.
        findView(R.id.checkFlashlight).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                boolean isFlashOn = ((CheckBox) findView(R.id.checkFlashlight)).isChecked();

                ((ZXingScannerView)findView(R.id.qReader)).setFlash(isFlashOn);

                ((CheckBox) findView(R.id.checkFlashlight90)).setChecked(isFlashOn);
                ((CheckBox) findView(R.id.checkFlashlight180)).setChecked(isFlashOn);
                ((CheckBox) findView(R.id.checkFlashlight270)).setChecked(isFlashOn);
            }
        });

        // A click toggles this copy first; performClick then toggles the base checkbox, which
        // overwrites all copies with its new state, keeping the four in step.
        findView(R.id.checkFlashlight90).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                findView(R.id.checkFlashlight).performClick();
            }
        });

        findView(R.id.checkFlashlight180).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                findView(R.id.checkFlashlight).performClick();
            }
        });

        findView(R.id.checkFlashlight270).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                findView(R.id.checkFlashlight).performClick();
            }
        });

        ((EditText) findView(R.id.editInput)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // The accept button is shown only while the field has text, so an empty
                        // string cannot be submitted.
                        findView(R.id.btnAccept).setVisibility(
                                (TextUtils.isEmpty(text)) ? View.GONE : View.VISIBLE
                        );
                    }
                });
            }
        });

        findView(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Typed input is returned exactly like a scan, under "qrDecode" with RESULT_OK, so
                // callers handle both the same way.
                setResult(Activity.RESULT_OK, new Intent().putExtra("qrDecode", (((EditText) findView(R.id.editInput)).getText().toString())));
                finish();
            }
        });
    }

    /**
     * On tablets builds a monitor that moves the header and flashlight to the edge matching the
     * rotation; on every device it then shows the PORTRAIT_TOP copy as the starting state.
     */
    private void setupOrientationTracking() {

        if (isTablet()) {

            orientationListener = new OrientationMonitor(QRScannerActivity.this, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                protected void onOrientationChanged(
                        final ScreenOrientation fromOrientation,
                        final ScreenOrientation toOrientation
                ) {

                    // While lowLight is set the keyboard listener has pinned the header to
                    // PORTRAIT_TOP, so rotation updates are ignored until it clears.
                    if (lowLight) {
                        return;
                    }

                    // The monitor can still fire after the activity is destroyed; it then stops
                    // itself instead of touching views.
                    if (QRScannerActivity.this.isDestroyed()) {
                        if (orientationListener != null) {
                            orientationListener.stop();
                        }
                    } else {
                        // Views are changed on the UI thread. The old copy is hidden before the
                        // new one is shown, e.g. PORTRAIT_TOP to LANDSCAPE_LEFT hides textHeader
                        // and checkFlashlight, then shows textHeader90 and checkFlashlight90.
                        runOnUiThread(
                                new Runnable() {
                                    public final void run() {
                                        setHeaderVisibility(fromOrientation, View.INVISIBLE);
                                        setHeaderVisibility(toOrientation, View.VISIBLE);
                                        currentOrientation = toOrientation;
                                    }
                                }
                        );
                    }
                }
            };
        }

        setHeaderVisibility(ScreenOrientation.PORTRAIT_TOP, View.VISIBLE);
    }

    /**
     * Read from a boolean resource, so the result follows the device's resource qualifiers.
     */
    private boolean isTablet() {
        return getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Shows or hides the header copy for one orientation, plus its flashlight checkbox when the
     * device has a flash. Any value other than VISIBLE or INVISIBLE, such as GONE, is ignored, so
     * copies keep their place in the layout. Orientations without their own case use the
     * PORTRAIT_TOP views.
     */
    public final void setHeaderVisibility(ScreenOrientation r, int v) {

        if (!ArraysKt.contains(new Integer[] {View.VISIBLE, View.INVISIBLE, }, v)) {
            return;
        }

        switch (r) {

            case PORTRAIT_TOP:
            default:
                findView(R.id.textHeader).setVisibility(v);

                if (!getHasFlashlight()) {
                    return;
                }

                findView(R.id.checkFlashlight).setVisibility(v);
                return;

            case LANDSCAPE_LEFT:
                findView(R.id.textHeader90).setVisibility(v);

                if (!getHasFlashlight()) {
                    return;
                }

                findView(R.id.checkFlashlight90).setVisibility(v);
                return;

            case PORTRAIT_BOTTOM:
                findView(R.id.textHeader180).setVisibility(v);

                if (!getHasFlashlight()) {
                    return;
                }

                findView(R.id.checkFlashlight180).setVisibility(v);
                return;

            case LANDSCAPE_RIGNT:
                findView(R.id.textHeader270).setVisibility(v);

                if (!getHasFlashlight()) {
                    return;
                }

                findView(R.id.checkFlashlight270).setVisibility(v);
                return;
        }
    }

    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Posted to qReader so it runs after layout, when getWidth and getHeight return measured
        // sizes rather than 0.
        findView(R.id.qReader).post(new Runnable() {
            @Override
            public final void run() {
        // The 90-degree header pivots at x equal to the scanner width and the 270-degree header at
        // y equal to the scanner height, so both rotations depend on these measured values.
        int width = ((ZXingScannerView) findView(R.id.qReader)).getWidth();
        int height = ((ZXingScannerView)findView(R.id.qReader)).getHeight();

        ((TextView) findView(R.id.textHeader90)).setPivotX(width);
        ((TextView) findView(R.id.textHeader90)).setPivotY(0.0f);
        ((TextView)findView(R.id.textHeader90)).setRotation(90.0f);

        ((TextView) findView(R.id.textHeader270)).setPivotX(0.0f);
        ((TextView) findView(R.id.textHeader270)).setPivotY(height);
        ((TextView) findView(R.id.textHeader270)).setRotation(270.0f);
            }
        });

        // Runs before the posted rotation; the PORTRAIT_TOP header it shows needs no rotation.
        setupOrientationTracking();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (orientationListener != null) {
            orientationListener.start();
        }

        // When the listener reports true while a rotated copy is showing, the header moves back to
        // PORTRAIT_TOP. Reporting false changes no view; the next orientation change moves the
        // header again.
        lightSensor = KeyboardVisibilityEvent.registerEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public final void onVisibilityChanged(boolean lowLight) {
                        QRScannerActivity.this.lowLight = lowLight;

                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                // The lowLight parameter is checked here, not the field, so the
                                // check uses the value from this callback.
                                if (lowLight && currentOrientation != ScreenOrientation.PORTRAIT_TOP) {
                                    setHeaderVisibility(currentOrientation, View.INVISIBLE);
                                    setHeaderVisibility(ScreenOrientation.PORTRAIT_TOP, View.VISIBLE);
                                    currentOrientation = ScreenOrientation.PORTRAIT_TOP;
                                }
                            }
                        });
                    }
                }
        );

        // Reconfigured and started on every resume because onPause stops the camera.
        startScanner();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationListener != null) {
            orientationListener.stop();
        }
        if (lightSensor != null) {
            lightSensor.unregister();
        }
        ((ZXingScannerView) findView(R.id.qReader)).stopCamera();
    }

    @Override
    public void onBackPressed() {
        // A cancelled result carries no "qrDecode" extra, so callers must check the result code
        // before reading it.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Styling and the result handler are set before startCamera, so the first decoded frame
     * reaches handleResult.
     */
    private void startScanner() {

        ((ZXingScannerView) findView(R.id.qReader)).setSquareViewFinder(true);
        ((ZXingScannerView) findView(R.id.qReader)).setLaserEnabled(false);
        ((ZXingScannerView) findView(R.id.qReader)).setBorderColor(Color.WHITE);
        ((ZXingScannerView)findView(R.id.qReader)).setMaskColor(ContextCompat.getColor(this, R.color.black_alpha_60));
        ((ZXingScannerView) findView(R.id.qReader)).setResultHandler(this);
        ((ZXingScannerView) findView(R.id.qReader)).startCamera();
    }

    /**
     * A notification intent carrying both "event" and "object_guid" is stored in App and the scan
     * is cancelled, returning control to the caller; intents missing either key change nothing.
     */
    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);

        if (null != intent) {
            android.os.Bundle extras = intent.getExtras();

            if (null != extras) {
                boolean containsEvent = extras.containsKey("event");
                boolean containsObjectGuid = extras.containsKey("object_guid");

                if (containsEvent && containsObjectGuid) {
                    App.Companion.setNotificationEvent(extras.getString("event", ""));
                    App.Companion.setNotificationObjectId(extras.getString("object_guid", ""));
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // A null result still finishes with RESULT_OK, but with a null "qrDecode" extra.
        setResult(Activity.RESULT_OK, new android.content.Intent().putExtra("qrDecode", (rawResult != null) ? rawResult.getText() : null));
        finish();
    }

    /**
     * Memoizes findViewById per id in viewCache, which is created on first use. A null lookup is
     * stored, but it reads as a miss, so the next call looks it up again.
     */
    public View findView(int _id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(_id);

        if (view == null) {
            view = findViewById(_id);
            viewCache.put(_id, view);
        }

        return view;
    }

    private HashMap viewCache;
    public static final QRScannerActivity.Companion Companion = new QRScannerActivity.Companion();

    /**
     * Each static starter below delegates here and returns request code 234, which the fragment's
     * onActivityResult can match.
     */
    public static int start(BaseFragment fragment) {
        return Companion.startFromFragment(fragment);
    }

    public static int startScanner(BaseFragment fragment) {
        return start(fragment);
    }

    public static int startScan(BaseFragment fragment) {
        return start(fragment);
    }

    public static int startScanning(BaseFragment fragment) {
        return start(fragment);
    }

    public static int startForResult(BaseFragment fragment) {
        return start(fragment);
    }

    public static int present(BaseFragment fragment) {
        return start(fragment);
    }

    public static int qrScanner(BaseFragment fragment) {
        return start(fragment);
    }

    /**
     * Static accessors give code outside the class access to the orientation and lowLight state.
     */
    public static final ScreenOrientation getOrientation(QRScannerActivity activity) {
        return activity.currentOrientation;
    }

    public static final void setCurrentOrientation(QRScannerActivity activity, ScreenOrientation orientation) {
        activity.currentOrientation = orientation;
    }

    public static final OrientationMonitor getOrientationListener(QRScannerActivity activity) {
        return activity.orientationListener;
    }

    public static final boolean isLowLight(QRScannerActivity activity) {
        return activity.lowLight;
    }

    public static final void setLowLight(QRScannerActivity activity, boolean lowLight) {
        activity.lowLight = lowLight;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Both starters launch for result with the same request code 234 and return it.
         */
        public final int startFromActivity(BaseActivity activity) {

            android.content.Intent intent = new android.content.Intent(activity, QRScannerActivity.class);
            activity.startActivityForResult(intent, 234);

            return 234;
        }

        public final int startFromFragment(BaseFragment fragment) {

            android.content.Intent intent = new android.content.Intent(fragment.getContext(), QRScannerActivity.class);

            fragment.startActivityForResult(intent, 234);

            return 234;
        }
    }
}
