/*
 * UI states: Idle and Loading are stateless singletons shared through INSTANCE, while each Success
 * carries its own result payload.
 */
package unnamed;

public abstract class UiState {
    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends UiState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends UiState {
        public final ResultPayload payload;

        public Success(ResultPayload payload) {
            this.payload = payload;
        }
    }
}
