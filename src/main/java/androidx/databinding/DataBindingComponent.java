package androidx.databinding;

/**
 * The data-binding component of this app's layouts, in the form the data-binding compiler writes
 * it: the app's binding adapters are all static, so it has no instance adapter to hand out.
 */
public interface DataBindingComponent {
}
