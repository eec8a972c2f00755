// Stand-in for the androidx.databinding runtime (not served on Maven Central): a value holder that
// tells its observers when set to a different value.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != this.mValue) {
            this.mValue = value;
            notifyChange();
        }
    }

    // Kotlin callers read and write it as `.value`.
    public T getValue() {
        return get();
    }

    public void setValue(T value) {
        set(value);
    }
}
