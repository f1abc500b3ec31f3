package androidx.databinding;

/** The data-binding compiler normally writes this; the app's adapters are all static, so it has no members. */
public interface DataBindingComponent {
}
