package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.a71;
import unnamed.iy2;
import unnamed.iz;
import unnamed.j62;
import unnamed.ly2;
import unnamed.ul1;
import unnamed.w70;
import unnamed.zh3;

public final class UpLogin {

    public interface WelcomePageOrBuilder extends ly2 {
      /**
       * @return whether the username field is set
       */
      boolean hasUsername();

      /**
       * @return the username.
       */
      String getUsername();

      /**
       * @return the bytes for username.
       */
      iz
          getUsernameBytes();

      /**
       * @return whether the password field is set
       */
      boolean hasPassword();

      /**
       * @return the password.
       */
      String getPassword();

      /**
       * @return the bytes for password.
       */
      iz
          getPasswordBytes();

      /**
       * @return whether the programVersion field is set
       */
      boolean hasProgramVersion();

      /**
       * @return the programVersion.
       */
      String getProgramVersion();

      /**
       * @return the bytes for programVersion.
       */
      iz
          getProgramVersionBytes();

      /**
       * @return whether the computerId field is set
       */
      boolean hasComputerId();

      /**
       * @return the computerId.
       */
      int getComputerId();

      /**
       * @return whether the iso2Lan field is set
       */
      boolean hasIso2Lan();

      /**
       * @return the iso2Lan.
       */
      String getIso2Lan();

      /**
       * @return the bytes for iso2Lan.
       */
      iz
          getIso2LanBytes();

      /**
       * @return whether the isTrial field is set
       */
      boolean hasIsTrial();

      /**
       * @return the isTrial.
       */
      boolean getIsTrial();

      /**
       * @return whether the clientIdentifier field is set
       */
      boolean hasClientIdentifier();

      /**
       * @return the clientIdentifier.
       */
      SharedDefinitions.ClientIdentifier getClientIdentifier();

      @Override
      iy2 getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }

    public static final class WelcomePage extends
            ul1<
            WelcomePage, WelcomePage.Builder>
            implements WelcomePageOrBuilder {
      private WelcomePage() {
        username_ = "";
        password_ = "";
        programVersion_ = "";
        iso2Lan_ = "";
      }

      private int bitField0_;
      public static final int USERNAME_FIELD_NUMBER = 1;
      private String username_;
      /**
       * <pre>
       * Benutzername
       * </pre>
       *
       * @return whether the username field is set
       */
      @Override
      public boolean hasUsername() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
       *
       * @return the username.
       */
      @Override
      public String getUsername() {
        return username_;
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
       *
       * @return the bytes for username.
       */
      @Override
      public iz
          getUsernameBytes() {
        return iz.copyFromUtf8(username_);
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
       *
       * @param value The username to set.
       */
      private void setUsername(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        username_ = value;
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
       */
      private void clearUsername() {
        bitField0_ = (bitField0_ & ~0x00000001);
          username_ = getDefaultInstance().getUsername();
      }
      /**
       * <pre>
       * Benutzername
       * </pre>
       *
       * @param value The bytes for username to set.
       */
      private void setUsernameBytes(
          iz value) {
        username_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int PASSWORD_FIELD_NUMBER = 2;
      private String password_;
      /**
       * <pre>
       * Passwort
       * </pre>
       *
       * @return whether the password field is set
       */
      @Override
      public boolean hasPassword() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       *
       * @return the password.
       */
      @Override
      public String getPassword() {
        return password_;
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       *
       * @return the bytes for password.
       */
      @Override
      public iz
          getPasswordBytes() {
        return iz.copyFromUtf8(password_);
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       *
       * @param value The password to set.
       */
      private void setPassword(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        password_ = value;
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       */
      private void clearPassword() {
        bitField0_ = (bitField0_ & ~0x00000002);
          password_ = getDefaultInstance().getPassword();
      }
      /**
       * <pre>
       * Passwort
       * </pre>
       *
       * @param value The bytes for password to set.
       */
      private void setPasswordBytes(
          iz value) {
        password_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }

      public static final int PROGRAMVERSION_FIELD_NUMBER = 3;
      private String programVersion_;
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @return whether the programVersion field is set
       */
      @Override
      public boolean hasProgramVersion() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @return the programVersion.
       */
      @Override
      public String getProgramVersion() {
        return programVersion_;
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @return the bytes for programVersion.
       */
      @Override
      public iz
          getProgramVersionBytes() {
        return iz.copyFromUtf8(programVersion_);
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @param value The programVersion to set.
       */
      private void setProgramVersion(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000004;
        programVersion_ = value;
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       */
      private void clearProgramVersion() {
        bitField0_ = (bitField0_ & ~0x00000004);
          programVersion_ = getDefaultInstance().getProgramVersion();
      }
      /**
       * <pre>
       * Programmversion
       * </pre>
       *
       * @param value The bytes for programVersion to set.
       */
      private void setProgramVersionBytes(
          iz value) {
        programVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }

      public static final int COMPUTERID_FIELD_NUMBER = 4;
      private int computerId_;
      /**
       * <pre>
       * Computer Id
       * </pre>
       *
       * @return whether the computerId field is set
       */
      @Override
      public boolean hasComputerId() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <pre>
       * Computer Id
       * </pre>
       *
       * @return the computerId.
       */
      @Override
      public int getComputerId() {
        return computerId_;
      }
      /**
       * <pre>
       * Computer Id
       * </pre>
       *
       * @param value The computerId to set.
       */
      private void setComputerId(int value) {
        bitField0_ |= 0x00000008;
        computerId_ = value;
      }
      /**
       * <pre>
       * Computer Id
       * </pre>
       */
      private void clearComputerId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        computerId_ = 0;
      }

      public static final int ISO2LAN_FIELD_NUMBER = 5;
      private String iso2Lan_;
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @return whether the iso2Lan field is set
       */
      @Override
      public boolean hasIso2Lan() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @return the iso2Lan.
       */
      @Override
      public String getIso2Lan() {
        return iso2Lan_;
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @return the bytes for iso2Lan.
       */
      @Override
      public iz
          getIso2LanBytes() {
        return iz.copyFromUtf8(iso2Lan_);
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @param value The iso2Lan to set.
       */
      private void setIso2Lan(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000010;
        iso2Lan_ = value;
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       */
      private void clearIso2Lan() {
        bitField0_ = (bitField0_ & ~0x00000010);
          iso2Lan_ = getDefaultInstance().getIso2Lan();
      }
      /**
       * <pre>
       * Sprache
       * </pre>
       *
       * @param value The bytes for iso2Lan to set.
       */
      private void setIso2LanBytes(
          iz value) {
        iso2Lan_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
      }

      public static final int ISTRIAL_FIELD_NUMBER = 6;
      private boolean isTrial_;
      /**
       * <pre>
       * Trial
       * </pre>
       *
       * @return whether the isTrial field is set
       */
      @Override
      public boolean hasIsTrial() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <pre>
       * Trial
       * </pre>
       *
       * @return the isTrial.
       */
      @Override
      public boolean getIsTrial() {
        return isTrial_;
      }
      /**
       * <pre>
       * Trial
       * </pre>
       *
       * @param value The isTrial to set.
       */
      private void setIsTrial(boolean value) {
        bitField0_ |= 0x00000020;
        isTrial_ = value;
      }
      /**
       * <pre>
       * Trial
       * </pre>
       */
      private void clearIsTrial() {
        bitField0_ = (bitField0_ & ~0x00000020);
        isTrial_ = false;
      }

      public static final int CLIENTIDENTIFIER_FIELD_NUMBER = 7;
      private SharedDefinitions.ClientIdentifier clientIdentifier_;
      /**
       * @return whether the clientIdentifier field is set
       */
      @Override
      public boolean hasClientIdentifier() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * @return the clientIdentifier.
       */
      @Override
      public SharedDefinitions.ClientIdentifier getClientIdentifier() {
        return clientIdentifier_ == null ? SharedDefinitions.ClientIdentifier.getDefaultInstance() : clientIdentifier_;
      }
      private void setClientIdentifier(SharedDefinitions.ClientIdentifier value) {
        Objects.requireNonNull(value);
        clientIdentifier_ = value;
        bitField0_ |= 0x00000040;
      }

      private void mergeClientIdentifier(SharedDefinitions.ClientIdentifier value) {
        Objects.requireNonNull(value);
        if (clientIdentifier_ != null &&
            clientIdentifier_ != SharedDefinitions.ClientIdentifier.getDefaultInstance()) {
          clientIdentifier_ =
            SharedDefinitions.ClientIdentifier.newBuilder(clientIdentifier_).mergeFrom(value).buildPartial();
        } else {
          clientIdentifier_ = value;
        }
        bitField0_ |= 0x00000040;
      }

      private void clearClientIdentifier() {  clientIdentifier_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
      }

      public static WelcomePage parseFrom(
              iz data)
              throws j62 {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static WelcomePage parseFrom(
              iz data,
              a71 extensionRegistry)
              throws j62 {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static WelcomePage parseFrom(byte[] data)
              throws j62 {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static WelcomePage parseFrom(
              byte[] data,
              a71 extensionRegistry)
              throws j62 {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static WelcomePage parseFrom(InputStream input)
              throws IOException {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static WelcomePage parseFrom(
              InputStream input,
              a71 extensionRegistry)
              throws IOException {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static WelcomePage parseDelimitedFrom(InputStream input)
              throws IOException {
        return ul1.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static WelcomePage parseDelimitedFrom(
              InputStream input,
              a71 extensionRegistry)
              throws IOException {
        return ul1.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static WelcomePage parseFrom(
              w70 input)
              throws IOException {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, input);
      }
      public static WelcomePage parseFrom(
              w70 input,
              a71 extensionRegistry)
              throws IOException {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WelcomePage parseFrom(
              ByteBuffer data)
              throws j62 {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, data);
      }
      public static WelcomePage parseFrom(
              ByteBuffer data,
              a71 extensionRegistry)
              throws j62 {
        return ul1.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(WelcomePage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              ul1.a<
              WelcomePage, Builder>
              implements WelcomePageOrBuilder {
        public Builder(int unused) {
          this();
        }

        // Construct using WelcomePage.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Benutzername
         * </pre>
         *
         * @return whether the username field is set
         */
        @Override
        public boolean hasUsername() {
          return instance.hasUsername();
        }
        /**
         * <pre>
         * Benutzername
         * </pre>
         *
         * @return the username.
         */
        @Override
        public String getUsername() {
          return instance.getUsername();
        }
        /**
         * <pre>
         * Benutzername
         * </pre>
         *
         * @return the bytes for username.
         */
        @Override
        public iz
            getUsernameBytes() {
          return instance.getUsernameBytes();
        }
        /**
         * <pre>
         * Benutzername
         * </pre>
         *
         * @param value The username to set.
         * @return This builder for chaining.
         */
        public Builder setUsername(
            String value) {
          copyOnWrite();
          instance.setUsername(value);
          return this;
        }
        /**
         * <pre>
         * Benutzername
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearUsername() {  copyOnWrite();
          instance.clearUsername();
          return this;
        }
        /**
         * <pre>
         * Benutzername
         * </pre>
         *
         * @param value The bytes for username to set.
         * @return This builder for chaining.
         */
        public Builder setUsernameBytes(
            iz value) {
          copyOnWrite();
          instance.setUsernameBytes(value);
          return this;
        }

        /**
         * <pre>
         * Passwort
         * </pre>
         *
         * @return whether the password field is set
         */
        @Override
        public boolean hasPassword() {
          return instance.hasPassword();
        }
        /**
         * <pre>
         * Passwort
         * </pre>
         *
         * @return the password.
         */
        @Override
        public String getPassword() {
          return instance.getPassword();
        }
        /**
         * <pre>
         * Passwort
         * </pre>
         *
         * @return the bytes for password.
         */
        @Override
        public iz
            getPasswordBytes() {
          return instance.getPasswordBytes();
        }
        /**
         * <pre>
         * Passwort
         * </pre>
         *
         * @param value The password to set.
         * @return This builder for chaining.
         */
        public Builder setPassword(
            String value) {
          copyOnWrite();
          instance.setPassword(value);
          return this;
        }
        /**
         * <pre>
         * Passwort
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearPassword() {  copyOnWrite();
          instance.clearPassword();
          return this;
        }
        /**
         * <pre>
         * Passwort
         * </pre>
         *
         * @param value The bytes for password to set.
         * @return This builder for chaining.
         */
        public Builder setPasswordBytes(
            iz value) {
          copyOnWrite();
          instance.setPasswordBytes(value);
          return this;
        }

        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @return whether the programVersion field is set
         */
        @Override
        public boolean hasProgramVersion() {
          return instance.hasProgramVersion();
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @return the programVersion.
         */
        @Override
        public String getProgramVersion() {
          return instance.getProgramVersion();
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @return the bytes for programVersion.
         */
        @Override
        public iz
            getProgramVersionBytes() {
          return instance.getProgramVersionBytes();
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @param value The programVersion to set.
         * @return This builder for chaining.
         */
        public Builder setProgramVersion(
            String value) {
          copyOnWrite();
          instance.setProgramVersion(value);
          return this;
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearProgramVersion() {  copyOnWrite();
          instance.clearProgramVersion();
          return this;
        }
        /**
         * <pre>
         * Programmversion
         * </pre>
         *
         * @param value The bytes for programVersion to set.
         * @return This builder for chaining.
         */
        public Builder setProgramVersionBytes(
            iz value) {
          copyOnWrite();
          instance.setProgramVersionBytes(value);
          return this;
        }

        /**
         * <pre>
         * Computer Id
         * </pre>
         *
         * @return whether the computerId field is set
         */
        @Override
        public boolean hasComputerId() {
          return instance.hasComputerId();
        }
        /**
         * <pre>
         * Computer Id
         * </pre>
         *
         * @return the computerId.
         */
        @Override
        public int getComputerId() {
          return instance.getComputerId();
        }
        /**
         * <pre>
         * Computer Id
         * </pre>
         *
         * @param value The computerId to set.
         * @return This builder for chaining.
         */
        public Builder setComputerId(int value) {
          copyOnWrite();
          instance.setComputerId(value);
          return this;
        }
        /**
         * <pre>
         * Computer Id
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearComputerId() {  copyOnWrite();
          instance.clearComputerId();
          return this;
        }

        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @return whether the iso2Lan field is set
         */
        @Override
        public boolean hasIso2Lan() {
          return instance.hasIso2Lan();
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @return the iso2Lan.
         */
        @Override
        public String getIso2Lan() {
          return instance.getIso2Lan();
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @return the bytes for iso2Lan.
         */
        @Override
        public iz
            getIso2LanBytes() {
          return instance.getIso2LanBytes();
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @param value The iso2Lan to set.
         * @return This builder for chaining.
         */
        public Builder setIso2Lan(
            String value) {
          copyOnWrite();
          instance.setIso2Lan(value);
          return this;
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearIso2Lan() {  copyOnWrite();
          instance.clearIso2Lan();
          return this;
        }
        /**
         * <pre>
         * Sprache
         * </pre>
         *
         * @param value The bytes for iso2Lan to set.
         * @return This builder for chaining.
         */
        public Builder setIso2LanBytes(
            iz value) {
          copyOnWrite();
          instance.setIso2LanBytes(value);
          return this;
        }

        /**
         * <pre>
         * Trial
         * </pre>
         *
         * @return whether the isTrial field is set
         */
        @Override
        public boolean hasIsTrial() {
          return instance.hasIsTrial();
        }
        /**
         * <pre>
         * Trial
         * </pre>
         *
         * @return the isTrial.
         */
        @Override
        public boolean getIsTrial() {
          return instance.getIsTrial();
        }
        /**
         * <pre>
         * Trial
         * </pre>
         *
         * @param value The isTrial to set.
         * @return This builder for chaining.
         */
        public Builder setIsTrial(boolean value) {
          copyOnWrite();
          instance.setIsTrial(value);
          return this;
        }
        /**
         * <pre>
         * Trial
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsTrial() {  copyOnWrite();
          instance.clearIsTrial();
          return this;
        }

        /**
         * @return whether the clientIdentifier field is set
         */
        @Override
        public boolean hasClientIdentifier() {
          return instance.hasClientIdentifier();
        }
        /**
         * @return the clientIdentifier.
         */
        @Override
        public SharedDefinitions.ClientIdentifier getClientIdentifier() {
          return instance.getClientIdentifier();
        }
        public Builder setClientIdentifier(SharedDefinitions.ClientIdentifier value) {
          copyOnWrite();
          instance.setClientIdentifier(value);
          return this;
        }
        public Builder setClientIdentifier(
                SharedDefinitions.ClientIdentifier.Builder builderForValue) {
          copyOnWrite();
          instance.setClientIdentifier((SharedDefinitions.ClientIdentifier) builderForValue.build());
          return this;
        }
        public Builder mergeClientIdentifier(SharedDefinitions.ClientIdentifier value) {
          copyOnWrite();
          instance.mergeClientIdentifier(value);
          return this;
        }
        public Builder clearClientIdentifier() {  copyOnWrite();
          instance.clearClientIdentifier();
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
              ul1.f method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new WelcomePage();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "username_",
                "password_",
                "programVersion_",
                "computerId_",
                "iso2Lan_",
                "isTrial_",
                "clientIdentifier_",
              };
              String info =
                  "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
                  "\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1007\u0005" +
                  "\u0007\u1009\u0006";
              return ul1.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            zh3<WelcomePage> parser = PARSER;
            if (parser == null) {
              synchronized (WelcomePage.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser =
                          new ul1.b<>(
                              DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default:
          throw null;
        }
      }

      /**
       * Returns the default instance.
       */
      public static WelcomePage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static final WelcomePage DEFAULT_INSTANCE;
      static {
        WelcomePage defaultInstance = new WelcomePage();
        DEFAULT_INSTANCE = defaultInstance;
        ul1.
            registerDefaultInstance(WelcomePage.class, defaultInstance);
      }

      public static void setUsernameOf(
          WelcomePage x,
          String y) {
          x.setUsername(y);
      }

      public static void clearUsernameOf(
          WelcomePage x) {
          x.clearUsername();
    }

    public static void setUsernameBytesOf(
        WelcomePage x,
  iz y) {
        x.setUsernameBytes(y);
  }

      public static void setPasswordOf(
          WelcomePage x,
          String y) {
          x.setPassword(y);
      }

      public static void clearPasswordOf(
          WelcomePage x) {
          x.clearPassword();
    }

    public static void setPasswordBytesOf(
        WelcomePage x,
  iz y) {
        x.setPasswordBytes(y);
  }

      public static void setProgramVersionOf(
          WelcomePage x,
          String y) {
          x.setProgramVersion(y);
      }

      public static void clearProgramVersionOf(
          WelcomePage x) {
          x.clearProgramVersion();
    }

    public static void setProgramVersionBytesOf(
        WelcomePage x,
  iz y) {
        x.setProgramVersionBytes(y);
  }

      public static void setComputerIdOf(
          WelcomePage x,
          int y) {
          x.setComputerId(y);
      }

      public static void clearComputerIdOf(
          WelcomePage x) {
          x.clearComputerId();
    }

    public static void setIso2LanOf(
        WelcomePage x,
        String y) {
        x.setIso2Lan(y);
    }

    public static void clearIso2LanOf(
        WelcomePage x) {
        x.clearIso2Lan();
    }

    public static void setIso2LanBytesOf(
        WelcomePage x,
        iz y) {
        x.setIso2LanBytes(y);
    }

      public static void setIsTrialOf(
          WelcomePage x,
          boolean y) {
          x.setIsTrial(y);
      }

      public static void clearIsTrialOf(
          WelcomePage x) {
          x.clearIsTrial();
    }

    public static void setClientIdentifierOf(
        WelcomePage x,
        SharedDefinitions.ClientIdentifier y) {
        x.setClientIdentifier(y);
    }

    public static void mergeClientIdentifierOf(
        WelcomePage x,
        SharedDefinitions.ClientIdentifier y) {
        x.mergeClientIdentifier(y);
    }

    public static void clearClientIdentifierOf(
        WelcomePage x) {
        x.clearClientIdentifier();
  }

  
          /**
     * Returns the default instance.
     */
    public static WelcomePage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

        private static volatile zh3<
                WelcomePage> PARSER;
      public static zh3<WelcomePage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }


}
