package androidx.databinding;

/**
 * The component the data-binding compiler generates to hand binding adapters their instances. The
 * app's layouts use no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
