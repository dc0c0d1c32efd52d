package android.databinding;

/**
 * The app's generated binding component. The app declares no binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
