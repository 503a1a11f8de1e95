package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent.
 */
public interface DataBindingComponent {
}
