/*
 * Carries one of three status codes alongside the usual message and cause, so callers can tell
 * failure kinds apart through getStatus.
 */
package unnamed;

public class StatusException extends BaseAppException {
   private final StatusException.Status status;

   public StatusException(String message, StatusException.Status status) {
      super(message);
      this.status = status;
   }

   public StatusException(String message, StatusException.Status status, Throwable cause) {
      super(message, cause);
      this.status = status;
   }

   /**
    * Builds the exception with only a status, through the superclass's no-argument constructor.
    */
   public StatusException(StatusException.Status status) {
      this.status = status;
   }

   public StatusException.Status getStatus() {
      return this.status;
   }

   public static enum Status {
      BAD_CONFIG,
      UNAVAILABLE,
      TOO_MANY_REQUESTS
   }
}
