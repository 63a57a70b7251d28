package de.melteza.um.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteString;
import unnamed.CodedInputStream;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;
import unnamed.Parser;

public final class UpUpdate {

	public interface ConfirmUpdateResultOrBuilder
	extends
	MessageLiteOrBuilder {

		@Override
		MessageLite getDefaultInstanceForType();

		boolean hasError();
		int getError();

		@Override
		boolean isInitialized();
	}
	public  static final class ConfirmUpdateResult extends
	GeneratedMessageLite<
	ConfirmUpdateResult, ConfirmUpdateResult.Builder> implements
	ConfirmUpdateResultOrBuilder {
		private ConfirmUpdateResult() {
		}
		// Bit 0 marks whether error_ has been set.
		private int bitField0_;
		public static final int ERROR_FIELD_NUMBER = 1;
		private int error_;
		@Override
		public boolean hasError() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		@Override
		public int getError() {
			return error_;
		}
		private void setError(int value) {
			bitField0_ |= 0x00000001;
			error_ = value;
		}
		private void clearError() {
			bitField0_ = (bitField0_ & ~0x00000001);
			error_ = 0;
		}

		public static ConfirmUpdateResult parseFrom(
				ByteBuffer data)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdateResult parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConfirmUpdateResult parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdateResult parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConfirmUpdateResult parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdateResult parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static ConfirmUpdateResult parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdateResult parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConfirmUpdateResult parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdateResult parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConfirmUpdateResult parseFrom(
				CodedInputStream input)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdateResult parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(ConfirmUpdateResult prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static final class Builder extends
		GeneratedMessageLite.Builder<
		ConfirmUpdateResult, Builder> implements
		ConfirmUpdateResultOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			@Override
			public boolean hasError() {
				return instance.hasError();
			}
			@Override
			public int getError() {
				return instance.getError();
			}
			public Builder setError(int value) {
				copyOnWrite();
				instance.setError(value);
				return this;
			}
			public Builder clearError() {
				copyOnWrite();
				instance.clearError();
				return this;
			}

		}



		@Override
		public final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ConfirmUpdateResult();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"bitField0_",
						"error_",
				};
				String info =
						"\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<ConfirmUpdateResult> parser = PARSER;
				if (parser == null) {
					synchronized (ConfirmUpdateResult.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER =
									parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<ConfirmUpdateResult>(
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

		private static final ConfirmUpdateResult DEFAULT_INSTANCE;
		static {
			ConfirmUpdateResult defaultInstance = new ConfirmUpdateResult();

			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					ConfirmUpdateResult.class, defaultInstance);
		}

		public static ConfirmUpdateResult getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<ConfirmUpdateResult> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private static volatile Parser<ConfirmUpdateResult> PARSER;
	}

	public interface ConfirmUpdateOrBuilder
	extends
	MessageLiteOrBuilder {

		boolean hasComponent();
		String getComponent();
		ByteString
		getComponentBytes();

		boolean hasVersion();
		String getVersion();
		ByteString
		getVersionBytes();

		boolean hasComputerID();
		int getComputerID();

		boolean hasClientIdentifier();
		SharedDefinitions.ClientIdentifier getClientIdentifier();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}
	public  static final class ConfirmUpdate extends
	GeneratedMessageLite<
	ConfirmUpdate, ConfirmUpdate.Builder> implements
	ConfirmUpdateOrBuilder {
		private ConfirmUpdate() {
			component_ = "";
			version_ = "";
		}
		// Has-bits: 1 component, 2 version, 4 computerID, 8 clientIdentifier.
		private int bitField0_;
		public static final int COMPONENT_FIELD_NUMBER = 1;
		private String component_;
		@Override
		public boolean hasComponent() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		@Override
		public String getComponent() {
			return component_;
		}
		@Override
		public ByteString
		getComponentBytes() {
			return ByteString.copyFromUtf8(component_);
		}
		private void setComponent(
				String value) {
			value.getClass();
			bitField0_ |= 0x00000001;
			component_ = value;
		}
		private void clearComponent() {
			bitField0_ = (bitField0_ & ~0x00000001);
			component_ = getDefaultInstance().getComponent();
		}
		private void setComponentBytes(
				ByteString value) {
			component_ = value.toStringUtf8();
			bitField0_ |= 0x00000001;
		}

		public static final int VERSION_FIELD_NUMBER = 2;
		private String version_;
		@Override
		public boolean hasVersion() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		@Override
		public String getVersion() {
			return version_;
		}
		@Override
		public ByteString
		getVersionBytes() {
			return ByteString.copyFromUtf8(version_);
		}
		private void setVersion(
				String value) {
			value.getClass();
			bitField0_ |= 0x00000002;
			version_ = value;
		}
		private void clearVersion() {
			bitField0_ = (bitField0_ & ~0x00000002);
			version_ = getDefaultInstance().getVersion();
		}
		private void setVersionBytes(
				ByteString value) {
			version_ = value.toStringUtf8();
			bitField0_ |= 0x00000002;
		}

		public static final int COMPUTERID_FIELD_NUMBER = 3;
		private int computerID_;
		@Override
		public boolean hasComputerID() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		@Override
		public int getComputerID() {
			return computerID_;
		}
		private void setComputerID(int value) {
			bitField0_ |= 0x00000004;
			computerID_ = value;
		}
		private void clearComputerID() {
			bitField0_ = (bitField0_ & ~0x00000004);
			computerID_ = 0;
		}

		public static final int CLIENTIDENTIFIER_FIELD_NUMBER = 4;
		private SharedDefinitions.ClientIdentifier clientIdentifier_;
		@Override
		public boolean hasClientIdentifier() {
			return ((bitField0_ & 0x00000008) != 0);
		}
		@Override
		public SharedDefinitions.ClientIdentifier getClientIdentifier() {
			return clientIdentifier_ == null ? SharedDefinitions.ClientIdentifier.getDefaultInstance() : clientIdentifier_;
		}
		private void setClientIdentifier(SharedDefinitions.ClientIdentifier value) {
			value.getClass();
			clientIdentifier_ = value;
			bitField0_ |= 0x00000008;
		}
		@SuppressWarnings("unused")
		private void clearClientIdentifier() {
			clientIdentifier_ = null;
			bitField0_ = (bitField0_ & ~0x00000008);
		}
		@SuppressWarnings("unused")
		private void mergeClientIdentifier(SharedDefinitions.ClientIdentifier value) {
			value.getClass();
			if (clientIdentifier_ != null &&
					clientIdentifier_ != SharedDefinitions.ClientIdentifier.getDefaultInstance()) {
				clientIdentifier_ =
						SharedDefinitions.ClientIdentifier.newBuilder(clientIdentifier_).mergeFrom(value).buildPartial();
			} else {
				clientIdentifier_ = value;
			}
			bitField0_ |= 0x00000008;
		}

		public static ConfirmUpdate parseFrom(
				ByteBuffer data)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdate parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConfirmUpdate parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdate parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConfirmUpdate parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConfirmUpdate parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static ConfirmUpdate parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdate parseFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConfirmUpdate parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdate parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConfirmUpdate parseFrom(
				CodedInputStream input)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static ConfirmUpdate parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(ConfirmUpdate prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static final class Builder extends
		GeneratedMessageLite.Builder<
		ConfirmUpdate, Builder> implements
		ConfirmUpdateOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			@Override
			public boolean hasComponent() {
				return instance.hasComponent();
			}
			@Override
			public String getComponent() {
				return instance.getComponent();
			}
			@Override
			public ByteString
			getComponentBytes() {
				return instance.getComponentBytes();
			}
			public Builder setComponent(
					String value) {
				copyOnWrite();
				instance.setComponent(value);
				return this;
			}
			public Builder clearComponent() {
				copyOnWrite();
				instance.clearComponent();
				return this;
			}
			public Builder setComponentBytes(
					ByteString value) {
				copyOnWrite();
				instance.setComponentBytes(value);
				return this;
			}

			@Override
			public boolean hasVersion() {
				return instance.hasVersion();
			}
			@Override
			public String getVersion() {
				return instance.getVersion();
			}
			@Override
			public ByteString
			getVersionBytes() {
				return instance.getVersionBytes();
			}
			public Builder setVersion(
					String value) {
				copyOnWrite();
				instance.setVersion(value);
				return this;
			}
			public Builder clearVersion() {
				copyOnWrite();
				instance.clearVersion();
				return this;
			}
			public Builder setVersionBytes(
					ByteString value) {
				copyOnWrite();
				instance.setVersionBytes(value);
				return this;
			}

			@Override
			public boolean hasComputerID() {
				return instance.hasComputerID();
			}
			@Override
			public int getComputerID() {
				return instance.getComputerID();
			}
			public Builder setComputerID(int value) {
				copyOnWrite();
				instance.setComputerID(value);
				return this;
			}
			public Builder clearComputerID() {
				copyOnWrite();
				instance.clearComputerID();
				return this;
			}

			@Override
			public boolean hasClientIdentifier() {
				return instance.hasClientIdentifier();
			}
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
				instance.setClientIdentifier(builderForValue.build());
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
		public final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ConfirmUpdate();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"bitField0_",
						"component_",
						"version_",
						"computerID_",
						"clientIdentifier_",
				};
				String info =
						"\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1009\u0003";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<ConfirmUpdate> parser = PARSER;
				if (parser == null) {
					synchronized (ConfirmUpdate.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER =
									parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<ConfirmUpdate>(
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

		private static final ConfirmUpdate DEFAULT_INSTANCE;
		static {
			ConfirmUpdate defaultInstance = new ConfirmUpdate();

			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					ConfirmUpdate.class, defaultInstance);
		}

		public static ConfirmUpdate getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<ConfirmUpdate> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private static volatile Parser<ConfirmUpdate> PARSER;
	}



}
