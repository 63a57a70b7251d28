package de.melteza.um.protobuf;
import unnamed.Internal;

/**
 * This class holds only enums. Each enum maps a fixed number to a constant through forNumber and
 * returns null for any number it does not list.
 */
public final class UpUpdate {
    public enum LoginFlags implements Internal.EnumLite {
        /**
         * Every value is a distinct power of two from 1 to 65536, so each one occupies its own bit
         * of an int mask.
         */
        IsGoverment(1),
        IsNotForResale(2),
        AllowAutomatedLinceseReport(4),
        NeverDownloadFromAkamai(8),
        ForceDownloadFromAkamai(16),
        UseExpurgateAntiSpam(32),
        AntiSpamFlagValid(64),
        ServicePremium(128),
        ServicePremiumPlus(256),
        DunningLevelBit1(512),
        DunningLevelBit2(1024),
        IsEducation(2048),
        AllowRemoteMaintenance(4096),
        HostedManagedService(8192),
        ServicePremiumTrial(16384),
        OfferRemoteMaintenance(32768),
        ShowResellerInfo(65536);
        
        /**
         * These constants repeat the constructor arguments and the cases in forNumber. A new or
         * changed number must be edited in all three places, or lookup and getNumber() will
         * disagree.
         */
        public static final int AllowAutomatedLinceseReport_VALUE = 4;
        public static final int AllowRemoteMaintenance_VALUE = 4096;
        public static final int AntiSpamFlagValid_VALUE = 64;
        public static final int DunningLevelBit1_VALUE = 512;
        public static final int DunningLevelBit2_VALUE = 1024;
        public static final int ForceDownloadFromAkamai_VALUE = 16;
        public static final int HostedManagedService_VALUE = 8192;
        public static final int IsEducation_VALUE = 2048;
        public static final int IsGoverment_VALUE = 1;
        public static final int IsNotForResale_VALUE = 2;
        public static final int NeverDownloadFromAkamai_VALUE = 8;
        public static final int OfferRemoteMaintenance_VALUE = 32768;
        public static final int ServicePremiumPlus_VALUE = 256;
        public static final int ServicePremiumTrial_VALUE = 16384;
        public static final int ServicePremium_VALUE = 128;
        public static final int ShowResellerInfo_VALUE = 65536;
        public static final int UseExpurgateAntiSpam_VALUE = 32;
        /**
         * This delegates to forNumber, so an unknown number yields null here as well.
         */
        private static final Internal.EnumLiteMap<LoginFlags> internalValueMap = new Internal.EnumLiteMap<LoginFlags>() {

            @Override
            public LoginFlags findValueByNumber(int number) {
                return LoginFlags.forNumber(number);
            }
        };
        private final int value;

        /**
         * This int overload sits beside the built-in valueOf(String). It behaves exactly like
         * forNumber, including returning null for unknown numbers.
         */
        @Deprecated
        public static LoginFlags valueOf(int value2) {
            return forNumber(value2);
        }

        private LoginFlags(int value2) {
            this.value = value2;
        }

        /**
         * Only exact single-bit values map to a constant, and a combined mask returns null. For
         * example, IsGoverment|IsNotForResale = 3 and DunningLevelBit1|DunningLevelBit2 = 1536
         * both give null, so a mask has to be tested bit by bit against getNumber().
         */
        public static LoginFlags forNumber(int value2) {
            if (value2 == 1) {
                return IsGoverment;
            }
            if (value2 == 2) {
                return IsNotForResale;
            }
            switch (value2) {
                case 4:
                    return AllowAutomatedLinceseReport;
                case 8:
                    return NeverDownloadFromAkamai;
                case 16:
                    return ForceDownloadFromAkamai;
                case 32:
                    return UseExpurgateAntiSpam;
                case 64:
                    return AntiSpamFlagValid;
                case 128:
                    return ServicePremium;
                case 256:
                    return ServicePremiumPlus;
                case 512:
                    return DunningLevelBit1;
                case 1024:
                    return DunningLevelBit2;
                case 2048:
                    return IsEducation;
                case 4096:
                    return AllowRemoteMaintenance;
                case 8192:
                    return HostedManagedService;
                case 16384:
                    return ServicePremiumTrial;
                case 32768:
                    return OfferRemoteMaintenance;
                case 65536:
                    return ShowResellerInfo;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LoginFlags> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return LoginFlagsVerifier.INSTANCE;
        }

        /**
         * This returns the number given at construction, never the ordinal. For LoginFlags the two
         * differ: IsEducation has ordinal 11 but number 2048.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * This accepts exactly the numbers forNumber maps. Only the single shared INSTANCE exists,
         * because the constructor is private.
         */
        public static final class LoginFlagsVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new LoginFlagsVerifier();

            private LoginFlagsVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return LoginFlags.forNumber(number) != null;
            }
        }
    }

    /**
     * The numbers 0 to 2 are fixed in the constructor arguments and in forNumber. Reordering the
     * constants leaves them unchanged, but renumbering changes what getNumber() returns.
     */
    public enum ActionRegistryHiveType implements Internal.EnumLite {
        ClassesRoot(0),
        CurrentUser(1),
        LocalMachine(2);
        
        public static final int ClassesRoot_VALUE = 0;
        public static final int CurrentUser_VALUE = 1;
        public static final int LocalMachine_VALUE = 2;
        private static final Internal.EnumLiteMap<ActionRegistryHiveType> internalValueMap = new Internal.EnumLiteMap<ActionRegistryHiveType>() {

            @Override
            public ActionRegistryHiveType findValueByNumber(int number) {
                return ActionRegistryHiveType.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static ActionRegistryHiveType valueOf(int value2) {
            return forNumber(value2);
        }

        private ActionRegistryHiveType(int value2) {
            this.value = value2;
        }

        /**
         * Valid numbers run contiguously from 0 to 2. Any other number, including a negative one,
         * returns null instead of throwing.
         */
        public static ActionRegistryHiveType forNumber(int value2) {
            if (value2 == 0) {
                return ClassesRoot;
            }
            if (value2 != 1) {
                return value2 != 2 ? null : LocalMachine;
            }
            return CurrentUser;
        }

        public static Internal.EnumLiteMap<ActionRegistryHiveType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ActionRegistryHiveTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class ActionRegistryHiveTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ActionRegistryHiveTypeVerifier();

            private ActionRegistryHiveTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ActionRegistryHiveType.forNumber(number) != null;
            }
        }
    }

    public enum ActionRegistryDataType implements Internal.EnumLite {
        Dword(0),
        Qword(1),
        Binary(2),
        /**
         * Inside this enum a bare String used in an expression names this constant, not
         * java.lang.String, because a variable obscures a type of the same name. Write
         * java.lang.String in full there.
         */
        String(3),
        MultiString(4),
        ExpandString(5);
        
        public static final int Binary_VALUE = 2;
        public static final int Dword_VALUE = 0;
        public static final int ExpandString_VALUE = 5;
        public static final int MultiString_VALUE = 4;
        public static final int Qword_VALUE = 1;
        public static final int String_VALUE = 3;
        private static final Internal.EnumLiteMap<ActionRegistryDataType> internalValueMap = new Internal.EnumLiteMap<ActionRegistryDataType>() {

            @Override
            public ActionRegistryDataType findValueByNumber(int number) {
                return ActionRegistryDataType.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static ActionRegistryDataType valueOf(int value2) {
            return forNumber(value2);
        }

        private ActionRegistryDataType(int value2) {
            this.value = value2;
        }

        /**
         * Valid numbers run contiguously from 0 to 5. Any other number returns null instead of
         * throwing.
         */
        public static ActionRegistryDataType forNumber(int value2) {
            if (value2 == 0) {
                return Dword;
            }
            if (value2 == 1) {
                return Qword;
            }
            if (value2 == 2) {
                return Binary;
            }
            if (value2 == 3) {
                return String;
            }
            if (value2 == 4) {
                return MultiString;
            }
            if (value2 != 5) {
                return null;
            }
            return ExpandString;
        }

        public static Internal.EnumLiteMap<ActionRegistryDataType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ActionRegistryDataTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class ActionRegistryDataTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ActionRegistryDataTypeVerifier();

            private ActionRegistryDataTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ActionRegistryDataType.forNumber(number) != null;
            }
        }
    }

    /**
     * The values are sparse bits rather than a contiguous range, and None (0) holds no bit.
     */
    public enum ActionCondition implements Internal.EnumLite {
        None(0),
        Create(1),
        Delete(2),
        Reboot(32),
        Execute(64),
        DisableWow(8192);
        
        public static final int Create_VALUE = 1;
        public static final int Delete_VALUE = 2;
        public static final int DisableWow_VALUE = 8192;
        public static final int Execute_VALUE = 64;
        public static final int None_VALUE = 0;
        public static final int Reboot_VALUE = 32;
        private static final Internal.EnumLiteMap<ActionCondition> internalValueMap = new Internal.EnumLiteMap<ActionCondition>() {

            @Override
            public ActionCondition findValueByNumber(int number) {
                return ActionCondition.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static ActionCondition valueOf(int value2) {
            return forNumber(value2);
        }

        private ActionCondition(int value2) {
            this.value = value2;
        }

        /**
         * Only the exact listed numbers map to a constant. None is 0, and a combination such as
         * Create|Reboot = 1 + 32 = 33 returns null.
         */
        public static ActionCondition forNumber(int value2) {
            if (value2 == 0) {
                return None;
            }
            if (value2 == 1) {
                return Create;
            }
            if (value2 == 2) {
                return Delete;
            }
            if (value2 == 32) {
                return Reboot;
            }
            if (value2 == 64) {
                return Execute;
            }
            if (value2 != 8192) {
                return null;
            }
            return DisableWow;
        }

        public static Internal.EnumLiteMap<ActionCondition> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ActionConditionVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class ActionConditionVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ActionConditionVerifier();

            private ActionConditionVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ActionCondition.forNumber(number) != null;
            }
        }
    }
}
