// Stand-in for androidx.databinding.ObservableInt (databinding's runtime library, which no registry
// here serves): an int that the view model counts requests with; nothing binds to it here.
package androidx.databinding;

public class ObservableInt {
    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
