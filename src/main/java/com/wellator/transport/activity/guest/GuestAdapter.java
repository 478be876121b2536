/*
 * Binds paged presence records to selectable list rows, each showing a status header coloured by
 * waiting and entry state, a running timer, labelled detail blocks chosen by the record's type
 * string, and call, edit, primary and secondary buttons. Clicks are not handled here: each control
 * hands the record and an action code to the PresenceCallback held by the adapter, and for codes
 * 0, 1 and 2 also a follow-up that, when invoked, calls updateSelection(guid, false). That method
 * moves the selected guid kept by the base adapter and redraws only the old and new rows, so
 * selection changes only when the callback runs the follow-up.
 */
package com.wellator.transport.activity.guest;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.paging.PagedList;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.list2.SelectableListAdapter;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.FMPass;
import com.wellator.transport.database.model.relations.FMPresenceRelation;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.DatePickerView;
import com.wellator.transport.view.IncrementTimer;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class GuestAdapter
    extends SelectableListAdapter<FMPresenceRelation>
{
    /**
     * Held with its concrete type because rows call onDetailClick and the three-argument
     * onItemClick, which carry an action code and an optional follow-up.
     */
    private final PresenceCallback callback;

    public GuestAdapter(boolean isAnimating, PresenceCallback callback)
    {
        // The callback also goes to the base class as its item listener; what the base constructor
        // does with the null second argument is left to it.
        super(isAnimating, null, callback);

        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    // Kotlin default-argument stub: bit 2 of mask selects the default for resetSelection
    public static void updateSelection$default(GuestAdapter adapter, String id, boolean resetSelection, int mask,
            Object handler)
    {
        adapter.updateSelection(id, (mask & 2) != 0 ? false : resetSelection);
    }

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type gets the same holder; viewType is not used.
        return new GuestViewHolder(parent);
    }

    /**
     * With resetSelection the selection is not changed directly: the record with this guid is
     * looked up and offered to the callback with code 0 and a follow-up that re-enters this method
     * with resetSelection false. Without it, the selected guid moves to id and the rows at the old
     * and new positions are redrawn.
     */
    public final void updateSelection(String id, boolean resetSelection)
    {
        FMPresenceRelation relation;
        int nextViewHolderPosition;
        int prevViewHolderPosition;
        PagedList<FMPresenceRelation> list;
        Object item;
        Object obj;

        Intrinsics.checkNotNullParameter(id, "id");

        if(resetSelection)
        {
            list = getCurrentList();
            // A null list, or no record with this guid, means the callback is not called at all.
            if(list != null)
            {
                relation = null;
                for(Iterator<FMPresenceRelation> iterator = list.iterator(); iterator.hasNext(); )
                {
                    obj = iterator.next();
                    if(Intrinsics.areEqual(((FMPresenceRelation) obj).getGuid(), id))
                    {
                        relation = (FMPresenceRelation) obj;
                        break;
                    }
                }
                if(relation != null)
                {
                    final class SelectAction
                            extends Lambda<Unit>
                            implements Function0<Unit>
                    {
                        SelectAction()
                        {
                            super(0);
                        }


                        public Unit invoke()
                        {
                            this.runSelection();
                            return Unit.INSTANCE;
                        }


                        public final void runSelection()
                        {
                            updateSelection(id, false);
                        }
                    }

                    SelectAction action = new SelectAction();
                    // Code 0 matches a row click; the callback decides whether and when to run
                    // action, which performs the real selection.
                    this.callback.onItemClick(relation, 0, action);
                }
            }
            // Returns even when nothing was found, so the reset path never falls through to the
            // direct path below.
            return;
        }

        // Selecting the guid that is already selected changes nothing and triggers no redraw.
        if(Intrinsics.areEqual(id, getSelectedGuid()))
        {
            return;
        }

        list = getCurrentList();
        if(list != null)
        {
            item = null;
            for(Iterator<FMPresenceRelation> iterator = list.iterator(); iterator.hasNext(); )
            {
                obj = iterator.next();
                if(Intrinsics.areEqual(((FMPresenceRelation) obj).getGuid(), getSelectedGuid()))
                {
                    item = obj;
                    break;
                }
            }
            // The old position must be found before setSelectedGuid replaces the guid it is
            // searched by.
            prevViewHolderPosition = list.indexOf(item);

            setSelectedGuid(id);

            item = null;
            for(Iterator<FMPresenceRelation> iterator = list.iterator(); iterator.hasNext(); )
            {
                obj = iterator.next();
                if(Intrinsics.areEqual(((FMPresenceRelation) obj).getGuid(), getSelectedGuid()))
                {
                    item = obj;
                    break;
                }
            }
            // Example: selection moves from the record at position 3 to the one at 7, so
            // prevViewHolderPosition is 3, nextViewHolderPosition is 7, and only those two rows
            // are rebound.
            nextViewHolderPosition = list.indexOf(item);

            // Positions outside 0 to getItemCount() minus 1, such as -1 from indexOf when nothing
            // matched, are skipped rather than notified.
            if(0 <= prevViewHolderPosition && getItemCount() > prevViewHolderPosition)
            {
                notifyItemChanged(prevViewHolderPosition);
            }
            if(0 <= nextViewHolderPosition && getItemCount() > nextViewHolderPosition)
            {
                notifyItemChanged(nextViewHolderPosition);
            }
        }
    }


    /**
     * Inner rather than static so its listeners reach the adapter's callback field and
     * updateSelection.
     */
    public final class GuestViewHolder
        extends SelectableListAdapter.SelectableViewHolder<FMPresenceRelation>
    {
        public GuestViewHolder(ViewGroup root)
        {
            super(LayoutInflater.from(root.getContext())
                    .inflate(R.layout.view_guest, root, false));
        }

        /**
         * Rebuilds every listener and text on each bind, so a recycled holder reports and shows
         * only the record it was last bound to; the callback parameter is not used, and clicks go
         * to the adapter's field instead.
         */
        @Override
        public void bind(FMPresenceRelation item, boolean animate, boolean hasManualSelect,
                boolean responsive,
                SelectableListAdapter.OnItemSelectedListener<FMPresenceRelation> callback)
        {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(callback, "callback");

            bindCall(item);
            bindDetails(item);

            boolean isWait = item.isWait();
            boolean isEmployeeIn = item.isEmployeeIn();

            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");

            Context context = view.getContext();

            // Header colour: yellow while waiting, otherwise green_light if the employee is in,
            // otherwise pink, as handed to nested pick calls on isWait and then isEmployeeIn.
            int backgroundTint = ContextCompat.getColor(context,
                    TransportUtils.pick(isWait,
                            R.color.yellow,
                            TransportUtils.pick(
                                    isEmployeeIn,
                                    R.color.green_light,
                                    R.color.pink)).intValue());
            View view1 = this.itemView;

            FrameLayout frameLayout2 = (FrameLayout) view1.findViewById(ViewIds.headerBackground);
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "headerBackground");
            TransportUtils.setBackgroundTint((View) frameLayout2, backgroundTint);

            TextView textView = view1.findViewById(ViewIds.textStatus);
            Intrinsics.checkNotNullExpressionValue(textView, "textStatus");
            // The status text follows the same isWait then isEmployeeIn nesting as the header
            // colour.
            textView.setText(TransportUtils.pick(isWait, "Ожидается", TransportUtils.pick(
                    isEmployeeIn, "Заехал", "Выехал")));


            FrameLayout frameLayout =
                    (FrameLayout) this.itemView.findViewById(ViewIds.selectionBackground);

            // Colour int 0 is fully transparent, so the selection backdrop takes the header colour
            // only when hasManualSelect and responsive are both true.
            frameLayout.setBackgroundColor(
                    TransportUtils.pick(hasManualSelect && responsive, backgroundTint, 0)
                            .intValue());

            ((IncrementTimer) this.itemView.findViewById(ViewIds.timerText)).setTimeRange(item.getTimeEnter(),
                    TransportUtils.pick(isEmployeeIn, null,
                            item.getTimeDeparture()));
        }


        /**
         * Shows the call button only on devices reporting the telephony feature and only for
         * records with a non-empty phone; 8 and 0 are View.GONE and View.VISIBLE.
         */
        private final void bindCall(FMPresenceRelation item)
        {
            View itemView = this.itemView;

            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            Context context = itemView.getContext();
            boolean hasTelephony = false;

            PackageManager manager;
            // A null context or package manager leaves hasTelephony false, which hides the button.
            if((context != null) && ((manager = context.getPackageManager()) != null) &&
                    (manager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)))
            {
                hasTelephony = true;
            }

            itemView = this.itemView;
            ((ImageView) itemView.findViewById(ViewIds.imageCallBtn)).setOnClickListener(new View.OnClickListener()
            {
                public final void onClick(View view)
                {
                    // Code 4 carries no follow-up, so pressing call never changes the selection.
                    callback.onItemClick(item, 4, null);
                }
            });

            ImageView callBtn = (ImageView) itemView.findViewById(ViewIds.imageCallBtn);
            Intrinsics.checkNotNullExpressionValue(callBtn, "imageCallBtn");
            callBtn.setVisibility(((Number) TransportUtils.pick(
                    (item.getPhone().length() == 0) || !hasTelephony, 8, 0)).intValue());
        }

        /**
         * Sets the row, edit, primary and secondary click listeners, then fills the shared sign,
         * value and icon sub-layout of each detail block, then shows the blocks that depend on the
         * type string.
         */
        private void bindDetails(FMPresenceRelation item)
        {
            View itemView = this.itemView;
            itemView.setOnClickListener(new View.OnClickListener()
            {
                public final void onClick(View view)
                {
                    final class RowClickAction
                            extends Lambda<Unit>
                            implements Function0<Unit>
                    {
                        RowClickAction()
                        {
                            super(0);
                        }


                        public Unit invoke()
                        {
                            this.runSelection();
                            return Unit.INSTANCE;
                        }


                        public final void runSelection()
                        {
                            updateSelection(item.getGuid(), false);
                        }
                    }

                    RowClickAction action = new RowClickAction();
                    // A row click uses code 0, the same code as the reset path of updateSelection,
                    // so both reach the callback in the same form.
                    callback.onItemClick(item, 0, action);
                }
            });

            ((ImageView) itemView.findViewById(ViewIds.imageEditBtn)).setOnClickListener(new View.OnClickListener()
            {
                public final void onClick(View view24)
                {
                    // The edit button skips selection and goes straight to onDetailClick.
                    callback.onDetailClick(item);
                }
            });

            ((ImageView) itemView.findViewById(ViewIds.primaryButton)).setOnClickListener(new View.OnClickListener()
            {
                public final void onClick(View view)
                {
                    final class PrimaryAction
                            extends Lambda<Unit>
                            implements Function0<Unit>
                    {
                        PrimaryAction()
                        {
                            super(0);
                        }


                        public Unit invoke()
                        {
                            this.runSelection();
                            return Unit.INSTANCE;
                        }


                        public final void runSelection()
                        {
                            updateSelection(item.getGuid(), false);
                        }
                    }

                    PrimaryAction action = new PrimaryAction();
                    // Primary button: code 1, with a follow-up that selects this record if the
                    // callback runs it.
                    callback.onItemClick(item, 1, action);
                }
            });

            ((ImageView) itemView.findViewById(ViewIds.secondaryButton)).setOnClickListener(new View.OnClickListener()
            {
                public final void onClick(View view)
                {
                    final class SecondaryAction
                            extends Lambda<Unit>
                            implements Function0<Unit>
                    {
                        SecondaryAction()
                        {
                            super(0);
                        }


                        public Unit invoke()
                        {
                            this.runSelection();
                            return Unit.INSTANCE;
                        }


                        public final void runSelection()
                        {
                            updateSelection(item.getGuid(), false);
                        }
                    }

                    SecondaryAction action = new SecondaryAction();
                    // Secondary button: code 2, with the same follow-up as the primary one.
                    callback.onItemClick(item, 2, action);
                }
            });

            TextView existTimeSign =
                    (TextView) itemView.findViewById(ViewIds.textTimeExistanceSign);
            Intrinsics.checkNotNullExpressionValue(existTimeSign, "textTimeExistanceSign");

            Translations.Companion translations = Translations.Companion;
            // Every label goes through Translations.translate with the same key and its own
            // Russian text.
            existTimeSign.setText(translations.translate("missingKey", "Время присутствия"));

            // Each block repeats one pattern: find the block, then set its textSign label, its
            // textValue content and its icon.
            View timeExistance = itemView.findViewById(ViewIds.blockTimeExistance);
            Intrinsics.checkNotNullExpressionValue(timeExistance, "it");
            TextView sign = timeExistance.findViewById(ViewIds.textSign);
            Intrinsics.checkNotNullExpressionValue(sign, "it.textSign");
            sign.setText(translations.translate("missingKey", "Транспорт"));
            TextView value = (TextView) timeExistance.findViewById(ViewIds.textValue);
            Intrinsics.checkNotNullExpressionValue(value, "it.textValue");
            value.setText(item.getCarNumber());
            ImageView icon = (ImageView) timeExistance.findViewById(ViewIds.icon);
            icon.setImageResource(R.drawable.ic_truck_mini);

            timeExistance =
                    (View) itemView.findViewById(ViewIds.blockDriver);
            Intrinsics.checkNotNullExpressionValue(timeExistance, "it");
            sign = (TextView) timeExistance.findViewById(ViewIds.textSign);
            Intrinsics.checkNotNullExpressionValue(sign, "it.textSign");
            sign.setText(translations.translate("missingKey", "Ф.И.О"));
            value = (TextView) timeExistance.findViewById(ViewIds.textValue);
            Intrinsics.checkNotNullExpressionValue(value, "it.textValue");
            value.setText(item.getName());
            icon = (ImageView) timeExistance.findViewById(ViewIds.icon);
            icon.setImageResource(R.drawable.ic_driver);

            timeExistance =  (View) itemView.findViewById(ViewIds.blockTimeWait);
            Intrinsics.checkNotNullExpressionValue(timeExistance, "it");
            sign = (TextView) timeExistance.findViewById(ViewIds.textSign);
            Intrinsics.checkNotNullExpressionValue(sign, "it.textSign");
            sign.setText(translations.translate("missingKey", "Время ожидаемое"));
            Long interval = item.getTimeWait();
            value = (TextView) timeExistance.findViewById(ViewIds.textValue);

            Intrinsics.checkNotNullExpressionValue(value, "it.textValue");
            // A null time shows an empty string; otherwise formatMillis$default is called with
            // mask 2, which leaves its third argument to its default.
            value.setText((interval == null) ? "" : DatePickerView.Companion.formatMillis$default(
                    DatePickerView.FORMATS, interval.longValue(), null, 2, null));
            icon = (ImageView) timeExistance.findViewById(ViewIds.icon);
            icon.setImageResource(R.drawable.ic_time);

            timeExistance = (View) itemView.findViewById(ViewIds.blockTimeEnter);
            Intrinsics.checkNotNullExpressionValue(timeExistance, "it");
            sign = (TextView) timeExistance.findViewById(ViewIds.textSign);
            Intrinsics.checkNotNullExpressionValue(sign, "it.textSign");
            sign.setText(translations.translate("missingKey", "Время въезда"));
            Long interval2 = item.getTimeEnter();
            value = (TextView) timeExistance.findViewById(ViewIds.textValue);
            Intrinsics.checkNotNullExpressionValue(value, "it.textValue");
            value.setText((interval2 == null) ? "" : DatePickerView.Companion.formatMillis$default(
                    DatePickerView.FORMATS, interval2.longValue(), null, 2, null));
            icon = (ImageView) timeExistance.findViewById(ViewIds.icon);
            icon.setImageResource(R.drawable.ic_time_enter);

            timeExistance = (View) itemView.findViewById(ViewIds.blockTimeDeparture);
            Intrinsics.checkNotNullExpressionValue(timeExistance, "it");
            sign = (TextView) timeExistance.findViewById(ViewIds.textSign);
            Intrinsics.checkNotNullExpressionValue(sign, "it.textSign");
            sign.setText(translations.translate("missingKey", "Время выезда"));
            Long exitInterval = item.getTimeDeparture();
            value = (TextView) timeExistance.findViewById(ViewIds.textValue);
            Intrinsics.checkNotNullExpressionValue(value, "it.textValue");
            // Same null handling as the other times, with the condition written the other way
            // round.
            value.setText((exitInterval != null) ? DatePickerView.Companion.formatMillis$default(
                    DatePickerView.FORMATS, exitInterval.longValue(), null, 2, null) : "");
            icon = (ImageView) timeExistance.findViewById(ViewIds.icon);
            icon.setImageResource(R.drawable.ic_time_departure);
            View timeWait = itemView.findViewById(ViewIds.blockTimeWait);
            Intrinsics.checkNotNullExpressionValue(timeWait, "blockTimeWait");
            // The expected-time block is shown only for the type "Гость" and gone for every other
            // type.
            timeWait.setVisibility(((Number) TransportUtils.pick(Intrinsics.areEqual(item.getType(), "Гость"), 0, 8)).intValue());

            ImageView editBtn2 = (ImageView) itemView.findViewById(ViewIds.imageEditBtn);
            Intrinsics.checkNotNullExpressionValue(editBtn2, "imageEditBtn");
            // The edit button is visible only for the type "Неизвестный".
            editBtn2.setVisibility(((Number) TransportUtils.pick(Intrinsics.areEqual(item.getType(), "Неизвестный"), 0, 8)).intValue());

            // type.hashCode() is compared first, and each matching branch then confirms the string
            // with equals; any other type returns early and leaves blockPass and blockVisitTarget
            // untouched.
            String type = (String) item.getType();
            int ny = type.hashCode();
            if(ny != -1766632013)
            {
                if(ny != -635540080)
                {
                    if((ny != 996666848) || !type.equals("Гость"))
                    {
                        return;
                    }

                    // For "Гость", blockPass is made visible and shows the FMBase name of the
                    // pass, or null text when the record has no pass.
                    timeExistance = itemView.findViewById(ViewIds.blockPass);
                    Intrinsics.checkNotNullExpressionValue(timeExistance, "it");
                    timeExistance.setVisibility(View.VISIBLE);

                    TextView textView = (TextView) timeExistance.findViewById(ViewIds.textSign);
                    Intrinsics.checkNotNullExpressionValue(textView, "it.textSign");
                    textView.setText(translations.translate("missingKey", "Заказчик пропуска"));
                    textView = (TextView) timeExistance.findViewById(ViewIds.textValue);
                    Intrinsics.checkNotNullExpressionValue(textView, "it.textValue");

                    FMPass fmPass = ((FMPresenceRelation) item).getPass();
                    String name = (fmPass != null) ? ((FMBase) fmPass).getName() : null;
                    textView.setText(name);

                    ImageView imageView = (ImageView) timeExistance.findViewById(ViewIds.icon);
                    imageView.setImageResource(R.drawable.ic_user);
                }
                else
                {
                    if(!type.equals("Неизвестный"))
                    {
                        return;
                    }

                    // For "Неизвестный", blockPass is hidden; this branch and the "Гость" one then
                    // share the visit-target block below.
                    timeExistance = itemView.findViewById(ViewIds.blockPass);
                    Intrinsics.checkNotNullExpressionValue(timeExistance, "blockPass");
                    timeExistance.setVisibility(View.GONE);
                }

                // Reached only for "Гость" and "Неизвестный"; the employee branch fills the same
                // view with a position label instead.
                timeExistance = itemView.findViewById(ViewIds.blockVisitTarget);
                Intrinsics.checkNotNullExpressionValue(timeExistance, "it");
                TextView textView = (TextView) timeExistance.findViewById(ViewIds.textSign);
                Intrinsics.checkNotNullExpressionValue(textView, "it.textSign");
                textView.setText(translations.translate("missingKey", "Цель визита"));
                textView = (TextView) timeExistance.findViewById(ViewIds.textValue);
                Intrinsics.checkNotNullExpressionValue(textView, "it.textValue");
                textView.setText(item.getVisitTarget());

                ImageView imageView = (ImageView) timeExistance.findViewById(ViewIds.icon);
                imageView.setImageResource(R.drawable.ic_visit_point);
            }
            else if(type.equals("Сотрудник"))
            {
                // For "Сотрудник", blockPass and blockVisitTarget show the department and position
                // of the pass, each null when there is no pass, and both use the ic_emp_departure
                // icon.
                timeExistance = itemView.findViewById(ViewIds.blockPass);
                Intrinsics.checkNotNullExpressionValue(timeExistance, "it");
                timeExistance.setVisibility(View.VISIBLE);

                TextView textView = (TextView) timeExistance.findViewById(ViewIds.textSign);
                Intrinsics.checkNotNullExpressionValue(textView, "it.textSign");
                textView.setText(translations.translate("missingKey", "Отдел"));
                textView = (TextView) timeExistance.findViewById(ViewIds.textValue);

                Intrinsics.checkNotNullExpressionValue(textView, "it.textValue");
                FMPass fmPass2 = ((FMPresenceRelation) item).getPass();
                String department = (fmPass2 != null) ? fmPass2.getDepartment() : null;
                textView.setText(department);

                ImageView imageView = (ImageView) timeExistance.findViewById(ViewIds.icon);
                imageView.setImageResource(R.drawable.ic_emp_departure);

                timeExistance = itemView.findViewById(ViewIds.blockVisitTarget);
                Intrinsics.checkNotNullExpressionValue(timeExistance, "it");
                textView = (TextView) timeExistance.findViewById(ViewIds.textSign);
                Intrinsics.checkNotNullExpressionValue(textView, "it.textSign");
                textView.setText(translations.translate("missingKey", "Должность"));
                textView = (TextView) timeExistance.findViewById(ViewIds.textValue);

                Intrinsics.checkNotNullExpressionValue(textView, "it.textValue");
                FMPass fmPass3 = ((FMPresenceRelation) item).getPass();
                String name2 = (fmPass3 != null) ? fmPass3.getPosition() : null;
                textView.setText(name2);

                imageView = (ImageView) timeExistance.findViewById(ViewIds.icon);
                imageView.setImageResource(R.drawable.ic_emp_departure);
            }
        }
    }

    /**
     * Receives every click from this adapter; subclasses implement onItemClick and onDetailClick.
     */
    public abstract static class PresenceCallback
            implements SelectableListAdapter.OnItemSelectedListener
    {
        // Kotlin default-argument stub: bit 4 of mask selects the default (null) for selectedAction
        public static void onItemClick$default(PresenceCallback callback, FMPresenceRelation item, int action,
                Function0 selectedAction, int mask, Object handler)
        {
            // A non-null handler means a super call with default arguments, which this stub
            // refuses.
            if(handler != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onItemClick");
            }
            callback.onItemClick(item, action, (mask & 4) != 0 ? null : selectedAction);
        }

        @Override
        public void onItemSelected(FMBase item)
        {
            // The base listener's onItemSelected is routed to onUnsupportedItem, which throws
            // NotImplementedError unless overridden; the cast fails for anything but an
            // FMPresenceRelation.
            onUnsupportedItem((FMPresenceRelation) item);
        }

        public abstract void onDetailClick(FMPresenceRelation item);

        public void onUnsupportedItem(FMPresenceRelation item)
        {
            Intrinsics.checkNotNullParameter(item, "item");
            throw new NotImplementedError("An operation is not implemented: " + "Not used here");
        }

        /**
         * action is the code of the clicked control (0 row, 1 primary, 2 secondary, 4 call);
         * selectedAction, when not null, selects the record once invoked.
         */
        public abstract void onItemClick(FMPresenceRelation item, int action,
                Function0<Unit> selectedAction);
    }
}
