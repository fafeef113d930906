package callback;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * The picker's answer. Callers override onResult or onSelected (the same answer under either name) and onCancel.
 */
public interface SelectionCallback<T> extends OnResultCallbackListener<T> {

    @Override
    default void onResult(List<T> result) {
        onSelected(result);
    }

    default void onSelected(List<T> result) {
    }
}
