/*
 * Builds a fixed set of autofill hint fields from their string names when the nested holder class
 * is first used, and exposes that holder through the interface constant. Of all the names
 * converted, only the password, email address and phone number results are kept in fields.
 */
package unnamed;

public interface AutofillHints {
   /**
    * Reading this constant loads the holder class, which runs its static block before the value is
    * handed out.
    */
   AutofillHints.Hints HINTS = AutofillHints.Hints.INSTANCE;

   public static final class Hints {
      /**
       * Created before the static block runs, because static initializers execute in source order.
       */
      public static final AutofillHints.Hints INSTANCE = new AutofillHints.Hints();
      public static final HintField PASSWORD;
      public static final HintField EMAIL_ADDRESS;
      public static final HintField PHONE_NUMBER;

      static {
         // Each name goes through the same conversion; results not assigned to a field are not
         // retained here.
         Util.toHintField("username");
         PASSWORD = Util.toHintField("password");
         EMAIL_ADDRESS = Util.toHintField("emailAddress");
         Util.toHintField("newUsername");
         Util.toHintField("newPassword");
         Util.toHintField("postalAddress");
         Util.toHintField("postalCode");
         Util.toHintField("creditCardNumber");
         Util.toHintField("creditCardSecurityCode");
         Util.toHintField("creditCardExpirationDate");
         Util.toHintField("creditCardExpirationMonth");
         Util.toHintField("creditCardExpirationYear");
         Util.toHintField("creditCardExpirationDay");
         Util.toHintField("addressCountry");
         Util.toHintField("addressRegion");
         Util.toHintField("addressLocality");
         Util.toHintField("streetAddress");
         Util.toHintField("extendedAddress");
         Util.toHintField("extendedPostalCode");
         Util.toHintField("personName");
         Util.toHintField("personGivenName");
         Util.toHintField("personFamilyName");
         Util.toHintField("personMiddleName");
         Util.toHintField("personMiddleInitial");
         Util.toHintField("personNamePrefix");
         Util.toHintField("personNameSuffix");
         PHONE_NUMBER = Util.toHintField("phoneNumber");
         Util.toHintField("phoneNumberDevice");
         Util.toHintField("phoneCountryCode");
         Util.toHintField("phoneNational");
         Util.toHintField("gender");
         Util.toHintField("birthDateFull");
         Util.toHintField("birthDateDay");
         Util.toHintField("birthDateMonth");
         Util.toHintField("birthDateYear");
         Util.toHintField("smsOTPCode");
      }
   }
}
