package de.melteza.um.protobuf;
import unnamed.iy2;
import unnamed.iz;
import unnamed.ly2;
import unnamed.ul1;

/**
 * UpLogin only holds nested types: the RenewInfoResult message, its Builder, and the
 * RenewInfoResultOrBuilder read interface.
 */
public final class UpLogin {

    /**
     * Fields of RenewInfoResult are read through RenewInfoResultOrBuilder and written only through
     * Builder, whose mutators all delegate to static helpers on RenewInfoResult.
     */
    public static final class RenewInfoResult extends ul1<RenewInfoResult, RenewInfoResult.Builder>
            implements RenewInfoResultOrBuilder {

        /**
         * Builder wraps one RenewInfoResult held in this.instance. Every getter and has-method
         * reads that instance directly, so a value set on the builder is visible through the
         * builder's own getters before anything is built.
         */
        public static final class Builder extends ul1.a<RenewInfoResult, Builder> implements RenewInfoResultOrBuilder {
            // Public entry to the private constructor; the argument is ignored.
            public Builder(int ignored) {
                this();
            }

            /**
             * A fresh builder starts from RenewInfoResult.defaultInstance(), so until a setter
             * runs it reports the same values as the default message.
             */
            private Builder() {
                super(RenewInfoResult.defaultInstance());
            }

            /**
             * What gets stored is the value returned by builderForValue.build() at this call, not
             * the builder itself. To pick up later edits to that builder, call setCustomer again.
             */
            public Builder setCustomer(Customer.Builder builderForValue) {
                // copyOnWrite() comes first in every mutator, ahead of the write through
                // this.instance. Any new mutator should keep that same order.
                copyOnWrite();
                RenewInfoResult.setCustomer((RenewInfoResult) this.instance, (Customer) builderForValue.build());
                return this;
            }

            /**
             * This works like setCustomer(Customer.Builder): the Dealer is built once, at call
             * time, and that result is what is passed on.
             */
            public Builder setDealer(Dealer.Builder builderForValue) {
                copyOnWrite();
                RenewInfoResult.setDealer((RenewInfoResult) this.instance, (Dealer) builderForValue.build());
                return this;
            }

            /**
             * Each clear method resets a single field through its own static helper and returns
             * this so calls can be chained. Clearing one field leaves every other field as it was.
             */
            public Builder clearCurrency() {
                copyOnWrite();
                RenewInfoResult.clearCurrency((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearCustomer() {
                copyOnWrite();
                RenewInfoResult.clearCustomer((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearDealer() {
                copyOnWrite();
                RenewInfoResult.clearDealer((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearDefaultButton() {
                copyOnWrite();
                RenewInfoResult.clearDefaultButton((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                RenewInfoResult.clearError((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearExtendedOptions() {
                copyOnWrite();
                RenewInfoResult.clearExtendedOptions((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearInAppUrl() {
                copyOnWrite();
                RenewInfoResult.clearInAppUrl((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearLicenseCount() {
                copyOnWrite();
                RenewInfoResult.clearLicenseCount((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                RenewInfoResult.clearMessage((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearOptions() {
                copyOnWrite();
                RenewInfoResult.clearOptions((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearPrice() {
                copyOnWrite();
                RenewInfoResult.clearPrice((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearQuery() {
                copyOnWrite();
                RenewInfoResult.clearQuery((RenewInfoResult) this.instance);
                return this;
            }

            public Builder clearSuccess() {
                copyOnWrite();
                RenewInfoResult.clearSuccess((RenewInfoResult) this.instance);
                return this;
            }

            /**
             * Getters and has-methods only forward to this.instance and never call copyOnWrite(),
             * since they do not write.
             */
            @Override
            public String getCurrency() {
                return ((RenewInfoResult) this.instance).getCurrency();
            }

            @Override
            public iz getCurrencyBytes() {
                return ((RenewInfoResult) this.instance).getCurrencyBytes();
            }

            @Override
            public Customer getCustomer() {
                return ((RenewInfoResult) this.instance).getCustomer();
            }

            @Override
            public Dealer getDealer() {
                return ((RenewInfoResult) this.instance).getDealer();
            }

            @Override
            public String getDefaultButton() {
                return ((RenewInfoResult) this.instance).getDefaultButton();
            }

            @Override
            public iz getDefaultButtonBytes() {
                return ((RenewInfoResult) this.instance).getDefaultButtonBytes();
            }

            @Override
            public int getError() {
                return ((RenewInfoResult) this.instance).getError();
            }

            @Override
            public String getExtendedOptions() {
                return ((RenewInfoResult) this.instance).getExtendedOptions();
            }

            @Override
            public iz getExtendedOptionsBytes() {
                return ((RenewInfoResult) this.instance).getExtendedOptionsBytes();
            }

            @Override
            public String getInAppUrl() {
                return ((RenewInfoResult) this.instance).getInAppUrl();
            }

            @Override
            public iz getInAppUrlBytes() {
                return ((RenewInfoResult) this.instance).getInAppUrlBytes();
            }

            @Override
            public int getLicenseCount() {
                return ((RenewInfoResult) this.instance).getLicenseCount();
            }

            @Override
            public String getMessage() {
                return ((RenewInfoResult) this.instance).getMessage();
            }

            @Override
            public iz getMessageBytes() {
                return ((RenewInfoResult) this.instance).getMessageBytes();
            }

            @Override
            public String getOptions() {
                return ((RenewInfoResult) this.instance).getOptions();
            }

            @Override
            public iz getOptionsBytes() {
                return ((RenewInfoResult) this.instance).getOptionsBytes();
            }

            @Override
            public String getPrice() {
                return ((RenewInfoResult) this.instance).getPrice();
            }

            @Override
            public iz getPriceBytes() {
                return ((RenewInfoResult) this.instance).getPriceBytes();
            }

            @Override
            public String getQuery() {
                return ((RenewInfoResult) this.instance).getQuery();
            }

            @Override
            public iz getQueryBytes() {
                return ((RenewInfoResult) this.instance).getQueryBytes();
            }

            @Override
            public String getSuccess() {
                return ((RenewInfoResult) this.instance).getSuccess();
            }

            @Override
            public iz getSuccessBytes() {
                return ((RenewInfoResult) this.instance).getSuccessBytes();
            }

            /**
             * The has-methods report presence per field. The matching getters are a separate call
             * and are not consulted here.
             */
            @Override
            public boolean hasCurrency() {
                return ((RenewInfoResult) this.instance).hasCurrency();
            }

            @Override
            public boolean hasCustomer() {
                return ((RenewInfoResult) this.instance).hasCustomer();
            }

            @Override
            public boolean hasDealer() {
                return ((RenewInfoResult) this.instance).hasDealer();
            }

            @Override
            public boolean hasDefaultButton() {
                return ((RenewInfoResult) this.instance).hasDefaultButton();
            }

            @Override
            public boolean hasError() {
                return ((RenewInfoResult) this.instance).hasError();
            }

            @Override
            public boolean hasExtendedOptions() {
                return ((RenewInfoResult) this.instance).hasExtendedOptions();
            }

            @Override
            public boolean hasInAppUrl() {
                return ((RenewInfoResult) this.instance).hasInAppUrl();
            }

            @Override
            public boolean hasLicenseCount() {
                return ((RenewInfoResult) this.instance).hasLicenseCount();
            }

            @Override
            public boolean hasMessage() {
                return ((RenewInfoResult) this.instance).hasMessage();
            }

            @Override
            public boolean hasOptions() {
                return ((RenewInfoResult) this.instance).hasOptions();
            }

            @Override
            public boolean hasPrice() {
                return ((RenewInfoResult) this.instance).hasPrice();
            }

            @Override
            public boolean hasQuery() {
                return ((RenewInfoResult) this.instance).hasQuery();
            }

            @Override
            public boolean hasSuccess() {
                return ((RenewInfoResult) this.instance).hasSuccess();
            }

            /**
             * mergeCustomer takes an already built Customer, not a builder, and passes it to
             * RenewInfoResult.mergeCustomer rather than to setCustomer. Keep the two paths
             * distinct when editing.
             */
            public Builder mergeCustomer(Customer value) {
                copyOnWrite();
                RenewInfoResult.mergeCustomer((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * mergeDealer follows the same pattern as mergeCustomer: the given Dealer goes to
             * RenewInfoResult.mergeDealer, not setDealer.
             */
            public Builder mergeDealer(Dealer value) {
                copyOnWrite();
                RenewInfoResult.mergeDealer((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * Each string field has two setters, a String form and a *Bytes form taking iz. Each
             * setter calls its own static helper, so both must be kept when a field is added or
             * renamed.
             */
            public Builder setCurrency(String value) {
                copyOnWrite();
                RenewInfoResult.setCurrency((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setCurrencyBytes(iz value) {
                copyOnWrite();
                RenewInfoResult.setCurrencyBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * This overload stores the given Customer as passed. No build() call takes place here,
             * unlike the Customer.Builder overload.
             */
            public Builder setCustomer(Customer value) {
                copyOnWrite();
                RenewInfoResult.setCustomer((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setDealer(Dealer value) {
                copyOnWrite();
                RenewInfoResult.setDealer((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setDefaultButton(String value) {
                copyOnWrite();
                RenewInfoResult.setDefaultButton((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setDefaultButtonBytes(iz value) {
                copyOnWrite();
                RenewInfoResult.setDefaultButtonBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * The value is passed on exactly as given. The builder performs no range or sign check
             * of its own.
             */
            public Builder setError(int value) {
                copyOnWrite();
                RenewInfoResult.setError((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setExtendedOptions(String value) {
                copyOnWrite();
                RenewInfoResult.setExtendedOptions((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setExtendedOptionsBytes(iz value) {
                copyOnWrite();
                RenewInfoResult.setExtendedOptionsBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setInAppUrl(String value) {
                copyOnWrite();
                RenewInfoResult.setInAppUrl((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setInAppUrlBytes(iz value) {
                copyOnWrite();
                RenewInfoResult.setInAppUrlBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            /**
             * The license count is likewise forwarded unchecked, so zero or negative values reach
             * RenewInfoResult.setLicenseCount unchanged.
             */
            public Builder setLicenseCount(int value) {
                copyOnWrite();
                RenewInfoResult.setLicenseCount((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setMessage(String value) {
                copyOnWrite();
                RenewInfoResult.setMessage((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setMessageBytes(iz value) {
                copyOnWrite();
                RenewInfoResult.setMessageBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setOptions(String value) {
                copyOnWrite();
                RenewInfoResult.setOptions((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setOptionsBytes(iz value) {
                copyOnWrite();
                RenewInfoResult.setOptionsBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setPrice(String value) {
                copyOnWrite();
                RenewInfoResult.setPrice((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setPriceBytes(iz value) {
                copyOnWrite();
                RenewInfoResult.setPriceBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setQuery(String value) {
                copyOnWrite();
                RenewInfoResult.setQuery((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setQueryBytes(iz value) {
                copyOnWrite();
                RenewInfoResult.setQueryBytes((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setSuccess(String value) {
                copyOnWrite();
                RenewInfoResult.setSuccess((RenewInfoResult) this.instance, value);
                return this;
            }

            public Builder setSuccessBytes(iz value) {
                copyOnWrite();
                RenewInfoResult.setSuccessBytes((RenewInfoResult) this.instance, value);
                return this;
            }
        }
    }

    /**
     * Both RenewInfoResult and its Builder implement this interface, so code that only reads
     * fields can accept either one without knowing which it holds.
     */
    public interface RenewInfoResultOrBuilder extends ly2 {
        String getCurrency();

        iz getCurrencyBytes();

        Customer getCustomer();

        Dealer getDealer();

        String getDefaultButton();

        iz getDefaultButtonBytes();

        /**
         * Redeclared from ly2 with iy2 as the return type.
         */
        @Override
        iy2 getDefaultInstanceForType();

        int getError();

        String getExtendedOptions();

        iz getExtendedOptionsBytes();

        String getInAppUrl();

        iz getInAppUrlBytes();

        int getLicenseCount();

        String getMessage();

        iz getMessageBytes();

        String getOptions();

        iz getOptionsBytes();

        String getPrice();

        iz getPriceBytes();

        String getQuery();

        iz getQueryBytes();

        String getSuccess();

        iz getSuccessBytes();

        boolean hasCurrency();

        boolean hasCustomer();

        boolean hasDealer();

        boolean hasDefaultButton();

        boolean hasError();

        boolean hasExtendedOptions();

        boolean hasInAppUrl();

        boolean hasLicenseCount();

        boolean hasMessage();

        boolean hasOptions();

        boolean hasPrice();

        boolean hasQuery();

        boolean hasSuccess();

        /**
         * Redeclared from ly2. Builder does not override it in this class.
         */
        @Override
        boolean isInitialized();
    }
}
