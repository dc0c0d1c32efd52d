/*
 * Callback that receives either a typed result or an error message, both tagged with an int from.
 */
package pribevex.livescore.liveline.Networks;

public interface ListnerApi<T> {

    void onApiSuccess(T object, int from);

    void onApiError(String error, int from);

}
