package omo.albefen.sdk.internal;

public final class StickerPackageProtos {

	private static final com.google.protobuf.Descriptors.Descriptor stickerPackageProtoDescriptor;
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stickerPackageProtoFieldAccessorTable;
	private static final com.google.protobuf.Descriptors.Descriptor stickerPackageListResponseDescriptor;
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable stickerPackageListResponseFieldAccessorTable;

	private StickerPackageProtos() {
	}

	public interface StickerPackageListResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {

		UtilityProtos.Error getError();

		UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

		boolean getIsSuccess();

		StickerPackageProtos.StickerPackageProto getResult(int index);

		int getResultCount();

		java.util.List<StickerPackageProtos.StickerPackageProto> getResultList();

		StickerPackageProtos.StickerPackageProtoOrBuilder getResultOrBuilder(int index);

		java.util.List<? extends StickerPackageProtos.StickerPackageProtoOrBuilder> getResultOrBuilderList();

		boolean hasError();
	}

	public static final class StickerPackageListResponse extends com.google.protobuf.GeneratedMessageV3 implements StickerPackageListResponseOrBuilder {

		private static final long serialVersionUID = 0L;

		private static final StickerPackageListResponse DEFAULT_INSTANCE = new StickerPackageListResponse();

		private int bitField0_;
		public static final int IS_SUCCESS_FIELD_NUMBER = 1;
		private boolean isSuccess_;
		public static final int ERROR_FIELD_NUMBER = 2;
		private UtilityProtos.Error error_;
		public static final int RESULT_FIELD_NUMBER = 3;
		private java.util.List<StickerPackageProtos.StickerPackageProto> result_;

		private StickerPackageListResponse(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private StickerPackageListResponse() {
			isSuccess_ = false;
			result_ = java.util.Collections.emptyList();
		}

		// Unknown fields are skipped while parsing and never kept.
		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		private StickerPackageListResponse(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			this();
			int mutable_bitField_ = 0;

			try {
				while (true) {
					final int tag = input.readTag();
					switch (tag) {
					case 0:
						break;
					case 8:
						this.isSuccess_ = input.readBool();
						continue;
					case 18: {
						UtilityProtos.Error.Builder subBuilder = null;
						if (this.error_ != null) {
							subBuilder = this.error_.toBuilder();
						}
						this.error_ = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.error_);
							this.error_ = subBuilder.buildPartial();
						}
						continue;
					}
					case 26: {
						if ((mutable_bitField_ & 0x00000004) != 4) {
							this.result_ = new java.util.ArrayList<>();
							mutable_bitField_ |= 0x00000004;
						}
						this.result_.add(input.readMessage(StickerPackageProtos.StickerPackageProto.parser(), extensionRegistry));
						continue;
					}
					default:
						if (!input.skipField(tag)) {
							break;
						} else {
							continue;
						}
					}
					break;
				}
			} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (final java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				if ((mutable_bitField_ & 0x00000004) == 4) {
					this.result_ = java.util.Collections.unmodifiableList(this.result_);
				}

				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return StickerPackageProtos.stickerPackageListResponseDescriptor;
		}

		@Override
		protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return StickerPackageProtos.stickerPackageListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(StickerPackageProtos.StickerPackageListResponse.class, StickerPackageProtos.StickerPackageListResponse.Builder.class);
		}

		@Override
		public boolean getIsSuccess() {
			return this.isSuccess_;
		}

		@Override
		public boolean hasError() {
			return this.error_ != null;
		}

		@Override
		public UtilityProtos.Error getError() {
			return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
		}

		@Override
		public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
			return getError();
		}

		@Override
		public java.util.List<StickerPackageProtos.StickerPackageProto> getResultList() {
			return this.result_;
		}

		@Override
		public java.util.List<? extends StickerPackageProtos.StickerPackageProtoOrBuilder> getResultOrBuilderList() {
			return this.result_;
		}

		@Override
		public int getResultCount() {
			return this.result_.size();
		}

		@Override
		public StickerPackageProtos.StickerPackageProto getResult(final int index) {
			return this.result_.get(index);
		}

		@Override
		public StickerPackageProtos.StickerPackageProtoOrBuilder getResultOrBuilder(final int index) {
			return this.result_.get(index);
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			if (this.isSuccess_) {
				output.writeBool(1, this.isSuccess_);
			}
			if (this.error_ != null) {
				output.writeMessage(2, getError());
			}
			for (int i = 0; i < this.result_.size(); i++) {
				output.writeMessage(3, this.result_.get(i));
			}
		}

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (this.isSuccess_) {
				size += com.google.protobuf.CodedOutputStream.computeBoolSize(1, this.isSuccess_);
			}
			if (this.error_ != null) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getError());
			}
			for (int i = 0; i < this.result_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.result_.get(i));
			}

			this.memoizedSize = size;

			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof StickerPackageProtos.StickerPackageListResponse)) {
				return super.equals(obj);
			}
			final StickerPackageProtos.StickerPackageListResponse other = (StickerPackageProtos.StickerPackageListResponse) obj;

			boolean result = true;
			result = result && getIsSuccess() == other.getIsSuccess();
			result = result && hasError() == other.hasError();
			if (hasError()) {
				result = result && getError().equals(other.getError());
			}
			result = result && getResultList().equals(other.getResultList());

			return result;
		}

		@Override
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + com.google.protobuf.Internal.hashBoolean(getIsSuccess());
			if (hasError()) {
				hash = 37 * hash + 2;
				hash = 53 * hash + getError().hashCode();
			}
			if (getResultCount() > 0) {
				hash = 37 * hash + 3;
				hash = 53 * hash + getResultList().hashCode();
			}
			hash = 29 * hash + this.unknownFields.hashCode();

			this.memoizedHashCode = hash;
			return hash;
		}

		public static StickerPackageProtos.StickerPackageListResponse parseFrom(final com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static StickerPackageProtos.StickerPackageListResponse parseFrom(final com.google.protobuf.ByteString data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static StickerPackageProtos.StickerPackageListResponse parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static StickerPackageProtos.StickerPackageListResponse parseFrom(final byte[] data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static StickerPackageProtos.StickerPackageListResponse parseFrom(final java.io.InputStream input) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static StickerPackageProtos.StickerPackageListResponse parseFrom(final java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static StickerPackageProtos.StickerPackageListResponse parseDelimitedFrom(final java.io.InputStream input) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static StickerPackageProtos.StickerPackageListResponse parseDelimitedFrom(final java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static StickerPackageProtos.StickerPackageListResponse parseFrom(final com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static StickerPackageProtos.StickerPackageListResponse parseFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public StickerPackageProtos.StickerPackageListResponse.Builder newBuilderForType() {
			return newBuilder();
		}

		public static StickerPackageProtos.StickerPackageListResponse.Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static StickerPackageProtos.StickerPackageListResponse.Builder newBuilder(final StickerPackageProtos.StickerPackageListResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public StickerPackageProtos.StickerPackageListResponse.Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new StickerPackageProtos.StickerPackageListResponse.Builder() : new StickerPackageProtos.StickerPackageListResponse.Builder().mergeFrom(this);
		}

		@Override
		protected StickerPackageProtos.StickerPackageListResponse.Builder newBuilderForType(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
			return new StickerPackageProtos.StickerPackageListResponse.Builder(parent);
		}

		public static StickerPackageProtos.StickerPackageListResponse getDefaultInstance() {
			return StickerPackageProtos.StickerPackageListResponse.DEFAULT_INSTANCE;
		}

		private static final com.google.protobuf.Parser<StickerPackageProtos.StickerPackageListResponse> PARSER = new com.google.protobuf.AbstractParser<StickerPackageProtos.StickerPackageListResponse>() {

			@Override
			public StickerPackageProtos.StickerPackageListResponse parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new StickerPackageProtos.StickerPackageListResponse(input, extensionRegistry);
			}
		};

		public static com.google.protobuf.Parser<StickerPackageProtos.StickerPackageListResponse> parser() {
			return PARSER;
		}

		@Override
		public com.google.protobuf.Parser<StickerPackageProtos.StickerPackageListResponse> getParserForType() {
			return PARSER;
		}

		@Override
		public StickerPackageProtos.StickerPackageListResponse getDefaultInstanceForType() {
			return StickerPackageProtos.StickerPackageListResponse.DEFAULT_INSTANCE;
		}

		public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<StickerPackageProtos.StickerPackageListResponse.Builder> implements StickerPackageProtos.StickerPackageListResponseOrBuilder {

			private int bitField0_;

			private boolean isSuccess_;
			private UtilityProtos.Error error_;
			private com.google.protobuf.SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
			private java.util.List<StickerPackageProtos.StickerPackageProto> result_;
			private com.google.protobuf.RepeatedFieldBuilderV3<StickerPackageProtos.StickerPackageProto, StickerPackageProtos.StickerPackageProto.Builder, StickerPackageProtos.StickerPackageProtoOrBuilder> resultBuilder_;

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return StickerPackageProtos.stickerPackageListResponseDescriptor;
			}

			@Override
			protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return StickerPackageProtos.stickerPackageListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(StickerPackageProtos.StickerPackageListResponse.class, StickerPackageProtos.StickerPackageListResponse.Builder.class);
			}

			private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.error_ = null;
				this.result_ = java.util.Collections.emptyList();
				maybeForceBuilderInitialization();
			}

			private Builder() {
				this.error_ = null;
				this.result_ = java.util.Collections.emptyList();
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
					getResultFieldBuilder();
				}
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse.Builder clear() {
				super.clear();
				this.isSuccess_ = false;

				if (this.errorBuilder_ == null) {
					this.error_ = null;
				} else {
					this.error_ = null;
					this.errorBuilder_ = null;
				}

				if (this.resultBuilder_ == null) {
					this.result_ = java.util.Collections.emptyList();
					this.bitField0_ = this.bitField0_ & ~0x00000004;
				} else {
					this.resultBuilder_.clear();
				}
				return this;
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return StickerPackageProtos.stickerPackageListResponseDescriptor;
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse getDefaultInstanceForType() {
				return StickerPackageProtos.StickerPackageListResponse.getDefaultInstance();
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse build() {
				final StickerPackageProtos.StickerPackageListResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse buildPartial() {
				final StickerPackageProtos.StickerPackageListResponse result = new StickerPackageProtos.StickerPackageListResponse(this);
				final int from_bitField0_ = this.bitField0_;
				result.isSuccess_ = this.isSuccess_;
				if (this.errorBuilder_ == null) {
					result.error_ = this.error_;
				} else {
					result.error_ = this.errorBuilder_.build();
				}
				if (this.resultBuilder_ == null) {
					if ((this.bitField0_ & 0x00000004) == 4) {
						this.result_ = java.util.Collections.unmodifiableList(this.result_);
						this.bitField0_ = this.bitField0_ & ~0x00000004;
					}
					result.result_ = this.result_;
				} else {
					result.result_ = this.resultBuilder_.build();
				}
				result.bitField0_ = 0;
				onBuilt();
				return result;
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse.Builder clone() {
				return super.clone();
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse.Builder setField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
				return super.setField(field, value);
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse.Builder clearField(final com.google.protobuf.Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse.Builder clearOneof(final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse.Builder setRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final int index, final Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse.Builder addRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse.Builder mergeFrom(final com.google.protobuf.Message other) {
				if (other instanceof StickerPackageProtos.StickerPackageListResponse) {
					return mergeFrom((StickerPackageProtos.StickerPackageListResponse) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder mergeFrom(final StickerPackageProtos.StickerPackageListResponse other) {
				if (other == StickerPackageProtos.StickerPackageListResponse.getDefaultInstance()) {
					return this;
				}
				if (other.getIsSuccess()) {
					setIsSuccess(other.getIsSuccess());
				}
				if (other.hasError()) {
					mergeError(other.getError());
				}
				if (this.resultBuilder_ == null) {
					if (!other.result_.isEmpty()) {
						if (this.result_.isEmpty()) {
							this.result_ = other.result_;
							this.bitField0_ = this.bitField0_ & ~0x00000004;
						} else {
							ensureResultIsMutable();
							this.result_.addAll(other.result_);
						}
						onChanged();
					}
				} else {
					if (!other.result_.isEmpty()) {
						if (this.resultBuilder_.isEmpty()) {
							this.resultBuilder_.dispose();
							this.resultBuilder_ = null;
							this.result_ = other.result_;
							this.bitField0_ = this.bitField0_ & ~0x00000004;
							this.resultBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getResultFieldBuilder() : null;
						} else {
							this.resultBuilder_.addAllMessages(other.result_);
						}
					}
				}
				this.onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public StickerPackageProtos.StickerPackageListResponse.Builder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				StickerPackageProtos.StickerPackageListResponse parsedMessage = null;
				try {
					parsedMessage = StickerPackageProtos.StickerPackageListResponse.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (StickerPackageProtos.StickerPackageListResponse) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public boolean getIsSuccess() {
				return this.isSuccess_;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder setIsSuccess(final boolean value) {

				this.isSuccess_ = value;
				onChanged();
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder clearIsSuccess() {

				this.isSuccess_ = false;
				onChanged();
				return this;
			}

			@Override
			public boolean hasError() {
				return this.errorBuilder_ != null || this.error_ != null;
			}

			@Override
			public UtilityProtos.Error getError() {
				if (this.errorBuilder_ == null) {
					return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
				} else {
					return this.errorBuilder_.getMessage();
				}
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder setError(final UtilityProtos.Error value) {
				if (this.errorBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.error_ = value;
					onChanged();
				} else {
					this.errorBuilder_.setMessage(value);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder setError(final UtilityProtos.Error.Builder builderForValue) {
				if (this.errorBuilder_ == null) {
					this.error_ = builderForValue.build();
					onChanged();
				} else {
					this.errorBuilder_.setMessage(builderForValue.build());
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder mergeError(final UtilityProtos.Error value) {
				if (this.errorBuilder_ == null) {
					if (this.error_ != null) {
						this.error_ = UtilityProtos.Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
					} else {
						this.error_ = value;
					}
					onChanged();
				} else {
					this.errorBuilder_.mergeFrom(value);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder clearError() {
				if (this.errorBuilder_ == null) {
					this.error_ = null;
					onChanged();
				} else {
					this.error_ = null;
					this.errorBuilder_ = null;
				}
				return this;
			}

			public UtilityProtos.Error.Builder getErrorBuilder() {
				onChanged();
				return getErrorFieldBuilder().getBuilder();
			}

			@Override
			public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
				if (this.errorBuilder_ != null) {
					return this.errorBuilder_.getMessageOrBuilder();
				} else {
					return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
				}
			}

			private com.google.protobuf.SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
				if (this.errorBuilder_ == null) {
					this.errorBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
					this.error_ = null;
				}
				return this.errorBuilder_;
			}

			private void ensureResultIsMutable() {
				if ((this.bitField0_ & 0x00000004) != 4) {
					this.result_ = new java.util.ArrayList<>(this.result_);
					this.bitField0_ |= 0x00000004;
				}
			}

			@Override
			public java.util.List<StickerPackageProtos.StickerPackageProto> getResultList() {
				if (this.resultBuilder_ == null) {
					return java.util.Collections.unmodifiableList(this.result_);
				} else {
					return this.resultBuilder_.getMessageList();
				}
			}

			@Override
			public int getResultCount() {
				if (this.resultBuilder_ == null) {
					return this.result_.size();
				} else {
					return this.resultBuilder_.getCount();
				}
			}

			@Override
			public StickerPackageProtos.StickerPackageProto getResult(final int index) {
				if (this.resultBuilder_ == null) {
					return this.result_.get(index);
				} else {
					return this.resultBuilder_.getMessage(index);
				}
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder setResult(final int index, final StickerPackageProtos.StickerPackageProto value) {
				if (this.resultBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureResultIsMutable();
					this.result_.set(index, value);
					onChanged();
				} else {
					this.resultBuilder_.setMessage(index, value);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder setResult(final int index, final StickerPackageProtos.StickerPackageProto.Builder builderForValue) {
				if (this.resultBuilder_ == null) {
					ensureResultIsMutable();
					this.result_.set(index, builderForValue.build());
					onChanged();
				} else {
					this.resultBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder addResult(final StickerPackageProtos.StickerPackageProto value) {
				if (this.resultBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureResultIsMutable();
					this.result_.add(value);
					onChanged();
				} else {
					this.resultBuilder_.addMessage(value);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder addResult(final StickerPackageProtos.StickerPackageProto.Builder builderForValue) {
				if (this.resultBuilder_ == null) {
					ensureResultIsMutable();
					this.result_.add(builderForValue.build());
					onChanged();
				} else {
					this.resultBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder addResult(final int index, final StickerPackageProtos.StickerPackageProto value) {
				if (this.resultBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureResultIsMutable();
					this.result_.add(index, value);
					onChanged();
				} else {
					this.resultBuilder_.addMessage(index, value);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder addResult(final int index, final StickerPackageProtos.StickerPackageProto.Builder builderForValue) {
				if (this.resultBuilder_ == null) {
					ensureResultIsMutable();
					this.result_.add(index, builderForValue.build());
					onChanged();
				} else {
					this.resultBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder addAllResult(final Iterable<? extends StickerPackageProtos.StickerPackageProto> values) {
				if (this.resultBuilder_ == null) {
					ensureResultIsMutable();
					com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.result_);
					onChanged();
				} else {
					this.resultBuilder_.addAllMessages(values);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder clearResult() {
				if (this.resultBuilder_ == null) {
					this.result_ = java.util.Collections.emptyList();
					this.bitField0_ = this.bitField0_ & ~0x00000004;
					onChanged();
				} else {
					this.resultBuilder_.clear();
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageListResponse.Builder removeResult(final int index) {
				if (this.resultBuilder_ == null) {
					ensureResultIsMutable();
					this.result_.remove(index);
					onChanged();
				} else {
					this.resultBuilder_.remove(index);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder getResultBuilder(final int index) {
				return getResultFieldBuilder().getBuilder(index);
			}

			@Override
			public StickerPackageProtos.StickerPackageProtoOrBuilder getResultOrBuilder(final int index) {
				if (this.resultBuilder_ == null) {
					return this.result_.get(index);
				} else {
					return this.resultBuilder_.getMessageOrBuilder(index);
				}
			}

			@Override
			public java.util.List<? extends StickerPackageProtos.StickerPackageProtoOrBuilder> getResultOrBuilderList() {
				if (this.resultBuilder_ != null) {
					return this.resultBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(this.result_);
				}
			}

			public StickerPackageProtos.StickerPackageProto.Builder addResultBuilder() {
				return getResultFieldBuilder().addBuilder(StickerPackageProtos.StickerPackageProto.getDefaultInstance());
			}

			public StickerPackageProtos.StickerPackageProto.Builder addResultBuilder(final int index) {
				return getResultFieldBuilder().addBuilder(index, StickerPackageProtos.StickerPackageProto.getDefaultInstance());
			}

			public java.util.List<StickerPackageProtos.StickerPackageProto.Builder> getResultBuilderList() {
				return getResultFieldBuilder().getBuilderList();
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<StickerPackageProtos.StickerPackageProto, StickerPackageProtos.StickerPackageProto.Builder, StickerPackageProtos.StickerPackageProtoOrBuilder> getResultFieldBuilder() {
				if (this.resultBuilder_ == null) {
					this.resultBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<>(this.result_, (this.bitField0_ & 0x00000004) == 4, getParentForChildren(), isClean());
					this.result_ = null;
				}
				return this.resultBuilder_;
			}

			@Override
			public final StickerPackageProtos.StickerPackageListResponse.Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
				return this;
			}

			@Override
			public final StickerPackageProtos.StickerPackageListResponse.Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
				return this;
			}

		}
	}

	public interface StickerPackageProtoOrBuilder extends com.google.protobuf.MessageOrBuilder {

		String getCoverImage();

		com.google.protobuf.ByteString getCoverImageBytes();

		String getName();

		com.google.protobuf.ByteString getNameBytes();

		String getStickerPackageId();

		com.google.protobuf.ByteString getStickerPackageIdBytes();

		StickerProtos.StickerProto getStickers(int index);

		int getStickersCount();

		java.util.List<StickerProtos.StickerProto> getStickersList();

		StickerProtos.StickerProtoOrBuilder getStickersOrBuilder(int index);

		java.util.List<? extends StickerProtos.StickerProtoOrBuilder> getStickersOrBuilderList();
	}

	public static final class StickerPackageProto extends com.google.protobuf.GeneratedMessageV3 implements StickerPackageProtoOrBuilder {

		private static final long serialVersionUID = 0L;

		private static final StickerPackageProto DEFAULT_INSTANCE = new StickerPackageProto();

		private int bitField0_;
		public static final int STICKERPACKAGEID_FIELD_NUMBER = 1;
		private volatile Object stickerPackageId_;
		public static final int NAME_FIELD_NUMBER = 2;
		private volatile Object name_;
		public static final int COVER_IMAGE_FIELD_NUMBER = 3;
		private volatile Object coverImage_;
		public static final int STICKERS_FIELD_NUMBER = 4;
		private java.util.List<StickerProtos.StickerProto> stickers_;

		private StickerPackageProto(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private StickerPackageProto() {
			this.stickerPackageId_ = "";
			this.name_ = "";
			this.coverImage_ = "";
			this.stickers_ = java.util.Collections.emptyList();
		}

		// Unknown fields are skipped while parsing and never kept.
		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		private StickerPackageProto(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			this();
			int mutable_bitField_ = 0;

			try {
				while (true) {
					final int tag = input.readTag();
					switch (tag) {
					case 0:
						break;
					case 10: {
						final java.lang.String s = input.readStringRequireUtf8();
						this.stickerPackageId_ = s;
						continue;
					}
					case 18: {
						final java.lang.String s = input.readStringRequireUtf8();
						this.name_ = s;
						continue;
					}
					case 26: {
						final java.lang.String s = input.readStringRequireUtf8();
						this.coverImage_ = s;
						continue;
					}
					case 34: {
						if ((mutable_bitField_ & 0x00000008) != 8) {
							this.stickers_ = new java.util.ArrayList<>();
							mutable_bitField_ |= 0x00000008;
						}
						this.stickers_.add(input.readMessage(StickerProtos.StickerProto.parser(), extensionRegistry));
						continue;
					}
					default:
						if (!input.skipField(tag)) {
							break;
						} else {
							continue;
						}
					}
					break;
				}
			} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (final java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				if ((mutable_bitField_ & 0x00000008) == 8) {
					this.stickers_ = java.util.Collections.unmodifiableList(this.stickers_);
				}
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return StickerPackageProtos.stickerPackageProtoDescriptor;
		}

		@Override
		protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return StickerPackageProtos.stickerPackageProtoFieldAccessorTable.ensureFieldAccessorsInitialized(StickerPackageProtos.StickerPackageProto.class, StickerPackageProtos.StickerPackageProto.Builder.class);
		}

		@Override
		public String getStickerPackageId() {
			final Object ref = this.stickerPackageId_;
			if (ref instanceof java.lang.String) {
				return (java.lang.String) ref;
			} else {
				final java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
				this.stickerPackageId_ = s;
				return s;
			}
		}

		@Override
		public com.google.protobuf.ByteString getStickerPackageIdBytes() {
			final Object ref = this.stickerPackageId_;
			if (ref instanceof java.lang.String) {
				final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
				this.stickerPackageId_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		@Override
		public String getName() {
			final Object ref = this.name_;
			if (ref instanceof java.lang.String) {
				return (java.lang.String) ref;
			} else {
				final java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
				this.name_ = s;
				return s;
			}
		}

		@Override
		public com.google.protobuf.ByteString getNameBytes() {
			final Object ref = this.name_;
			if (ref instanceof java.lang.String) {
				final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
				this.name_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		@Override
		public String getCoverImage() {
			final Object ref = this.coverImage_;
			if (ref instanceof java.lang.String) {
				return (java.lang.String) ref;
			} else {
				final java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
				this.coverImage_ = s;
				return s;
			}
		}

		@Override
		public com.google.protobuf.ByteString getCoverImageBytes() {
			final Object ref = this.coverImage_;
			if (ref instanceof java.lang.String) {
				final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
				this.coverImage_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		@Override
		public java.util.List<StickerProtos.StickerProto> getStickersList() {
			return this.stickers_;
		}

		@Override
		public java.util.List<? extends StickerProtos.StickerProtoOrBuilder> getStickersOrBuilderList() {
			return this.stickers_;
		}

		@Override
		public int getStickersCount() {
			return this.stickers_.size();
		}

		@Override
		public StickerProtos.StickerProto getStickers(final int index) {
			return this.stickers_.get(index);
		}

		@Override
		public StickerProtos.StickerProtoOrBuilder getStickersOrBuilder(final int index) {
			return this.stickers_.get(index);
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			if (!getStickerPackageIdBytes().isEmpty()) {
				com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.stickerPackageId_);
			}
			if (!getNameBytes().isEmpty()) {
				com.google.protobuf.GeneratedMessageV3.writeString(output, 2, this.name_);
			}
			if (!getCoverImageBytes().isEmpty()) {
				com.google.protobuf.GeneratedMessageV3.writeString(output, 3, this.coverImage_);
			}
			for (int i = 0; i < this.stickers_.size(); i++) {
				output.writeMessage(4, this.stickers_.get(i));
			}
		}

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (!getStickerPackageIdBytes().isEmpty()) {
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.stickerPackageId_);
			}
			if (!getNameBytes().isEmpty()) {
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, this.name_);
			}
			if (!getCoverImageBytes().isEmpty()) {
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, this.coverImage_);
			}
			for (int i = 0; i < this.stickers_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, this.stickers_.get(i));
			}

			this.memoizedSize = size;

			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof StickerPackageProtos.StickerPackageProto)) {
				return super.equals(obj);
			}
			final StickerPackageProtos.StickerPackageProto other = (StickerPackageProtos.StickerPackageProto) obj;

			boolean result = true;
			result = result && getStickerPackageId().equals(other.getStickerPackageId());
			result = result && getName().equals(other.getName());
			result = result && getCoverImage().equals(other.getCoverImage());
			result = result && getStickersList().equals(other.getStickersList());

			return result;
		}

		@Override
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			int hash = 41;
			hash = 19 * hash + getDescriptorForType().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + getStickerPackageId().hashCode();
			hash = 37 * hash + 2;
			hash = 53 * hash + getName().hashCode();
			hash = 37 * hash + 3;
			hash = 53 * hash + getCoverImage().hashCode();
			if (getStickersCount() > 0) {
				hash = 37 * hash + 4;
				hash = 53 * hash + getStickersList().hashCode();
			}
			hash = 29 * hash + this.unknownFields.hashCode();

			this.memoizedHashCode = hash;
			return hash;
		}

		public static StickerPackageProtos.StickerPackageProto parseFrom(final com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static StickerPackageProtos.StickerPackageProto parseFrom(final com.google.protobuf.ByteString data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static StickerPackageProtos.StickerPackageProto parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static StickerPackageProtos.StickerPackageProto parseFrom(final byte[] data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static StickerPackageProtos.StickerPackageProto parseFrom(final java.io.InputStream input) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static StickerPackageProtos.StickerPackageProto parseFrom(final java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static StickerPackageProtos.StickerPackageProto parseDelimitedFrom(final java.io.InputStream input) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static StickerPackageProtos.StickerPackageProto parseDelimitedFrom(final java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static StickerPackageProtos.StickerPackageProto parseFrom(final com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static StickerPackageProtos.StickerPackageProto parseFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public StickerPackageProtos.StickerPackageProto.Builder newBuilderForType() {
			return newBuilder();
		}

		public static StickerPackageProtos.StickerPackageProto.Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static StickerPackageProtos.StickerPackageProto.Builder newBuilder(final StickerPackageProtos.StickerPackageProto prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public StickerPackageProtos.StickerPackageProto.Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new StickerPackageProtos.StickerPackageProto.Builder() : new StickerPackageProtos.StickerPackageProto.Builder().mergeFrom(this);
		}

		@Override
		protected StickerPackageProtos.StickerPackageProto.Builder newBuilderForType(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
			return new StickerPackageProtos.StickerPackageProto.Builder(parent);
		}

		public static StickerPackageProtos.StickerPackageProto getDefaultInstance() {
			return StickerPackageProtos.StickerPackageProto.DEFAULT_INSTANCE;
		}

		private static final com.google.protobuf.Parser<StickerPackageProtos.StickerPackageProto> PARSER = new com.google.protobuf.AbstractParser<StickerPackageProtos.StickerPackageProto>() {

			@Override
			public StickerPackageProtos.StickerPackageProto parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new StickerPackageProtos.StickerPackageProto(input, extensionRegistry);
			}
		};

		public static com.google.protobuf.Parser<StickerPackageProtos.StickerPackageProto> parser() {
			return PARSER;
		}

		@Override
		public com.google.protobuf.Parser<StickerPackageProtos.StickerPackageProto> getParserForType() {
			return PARSER;
		}

		@Override
		public StickerPackageProtos.StickerPackageProto getDefaultInstanceForType() {
			return StickerPackageProtos.StickerPackageProto.DEFAULT_INSTANCE;
		}

		public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<StickerPackageProtos.StickerPackageProto.Builder> implements StickerPackageProtos.StickerPackageProtoOrBuilder {

			private int bitField0_;

			private Object stickerPackageId_;
			private Object name_;
			private Object coverImage_;
			private java.util.List<StickerProtos.StickerProto> stickers_;
			private com.google.protobuf.RepeatedFieldBuilderV3<StickerProtos.StickerProto, StickerProtos.StickerProto.Builder, StickerProtos.StickerProtoOrBuilder> stickersBuilder_;

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return StickerPackageProtos.stickerPackageProtoDescriptor;
			}

			@Override
			protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return StickerPackageProtos.stickerPackageProtoFieldAccessorTable.ensureFieldAccessorsInitialized(StickerPackageProtos.StickerPackageProto.class, StickerPackageProtos.StickerPackageProto.Builder.class);
			}

			private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.stickerPackageId_ = "";
				this.name_ = "";
				this.coverImage_ = "";
				this.stickers_ = java.util.Collections.emptyList();
				maybeForceBuilderInitialization();
			}

			private Builder() {
				this.stickerPackageId_ = "";
				this.name_ = "";
				this.coverImage_ = "";
				this.stickers_ = java.util.Collections.emptyList();
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
					getStickersFieldBuilder();
				}
			}

			@Override
			public StickerPackageProtos.StickerPackageProto.Builder clear() {
				super.clear();
				this.stickerPackageId_ = "";

				this.name_ = "";

				this.coverImage_ = "";

				if (this.stickersBuilder_ == null) {
					this.stickers_ = java.util.Collections.emptyList();
					this.bitField0_ = this.bitField0_ & ~0x00000008;
				} else {
					this.stickersBuilder_.clear();
				}
				return this;
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return StickerPackageProtos.stickerPackageProtoDescriptor;
			}

			@Override
			public StickerPackageProtos.StickerPackageProto getDefaultInstanceForType() {
				return StickerPackageProtos.StickerPackageProto.getDefaultInstance();
			}

			@Override
			public StickerPackageProtos.StickerPackageProto build() {
				final StickerPackageProtos.StickerPackageProto result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public StickerPackageProtos.StickerPackageProto buildPartial() {
				final StickerPackageProtos.StickerPackageProto result = new StickerPackageProtos.StickerPackageProto(this);
				final int from_bitField0_ = this.bitField0_;
				result.stickerPackageId_ = this.stickerPackageId_;
				result.name_ = this.name_;
				result.coverImage_ = this.coverImage_;
				if (this.stickersBuilder_ == null) {
					if ((this.bitField0_ & 0x00000008) == 8) {
						this.stickers_ = java.util.Collections.unmodifiableList(this.stickers_);
						this.bitField0_ = this.bitField0_ & ~0x00000008;
					}
					result.stickers_ = this.stickers_;
				} else {
					result.stickers_ = this.stickersBuilder_.build();
				}
				result.bitField0_ = 0;
				onBuilt();
				return result;
			}

			@Override
			public StickerPackageProtos.StickerPackageProto.Builder clone() {
				return super.clone();
			}

			@Override
			public StickerPackageProtos.StickerPackageProto.Builder setField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
				return super.setField(field, value);
			}

			@Override
			public StickerPackageProtos.StickerPackageProto.Builder clearField(final com.google.protobuf.Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public StickerPackageProtos.StickerPackageProto.Builder clearOneof(final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			@Override
			public StickerPackageProtos.StickerPackageProto.Builder setRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final int index, final Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public StickerPackageProtos.StickerPackageProto.Builder addRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public StickerPackageProtos.StickerPackageProto.Builder mergeFrom(final com.google.protobuf.Message other) {
				if (other instanceof StickerPackageProtos.StickerPackageProto) {
					return mergeFrom((StickerPackageProtos.StickerPackageProto) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public StickerPackageProtos.StickerPackageProto.Builder mergeFrom(final StickerPackageProtos.StickerPackageProto other) {
				if (other == StickerPackageProtos.StickerPackageProto.getDefaultInstance()) {
					return this;
				}
				if (!other.getStickerPackageId().isEmpty()) {
					this.stickerPackageId_ = other.stickerPackageId_;
					onChanged();
				}
				if (!other.getName().isEmpty()) {
					this.name_ = other.name_;
					onChanged();
				}
				if (!other.getCoverImage().isEmpty()) {
					this.coverImage_ = other.coverImage_;
					onChanged();
				}
				if (this.stickersBuilder_ == null) {
					if (!other.stickers_.isEmpty()) {
						if (this.stickers_.isEmpty()) {
							this.stickers_ = other.stickers_;
							this.bitField0_ = this.bitField0_ & ~0x00000008;
						} else {
							ensureStickersIsMutable();
							this.stickers_.addAll(other.stickers_);
						}
						onChanged();
					}
				} else {
					if (!other.stickers_.isEmpty()) {
						if (this.stickersBuilder_.isEmpty()) {
							this.stickersBuilder_.dispose();
							this.stickersBuilder_ = null;
							this.stickers_ = other.stickers_;
							this.bitField0_ = this.bitField0_ & ~0x00000008;
							this.stickersBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getStickersFieldBuilder() : null;
						} else {
							this.stickersBuilder_.addAllMessages(other.stickers_);
						}
					}
				}
				this.onChanged();
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public StickerPackageProtos.StickerPackageProto.Builder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				StickerPackageProtos.StickerPackageProto parsedMessage = null;
				try {
					parsedMessage = StickerPackageProtos.StickerPackageProto.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (StickerPackageProtos.StickerPackageProto) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public String getStickerPackageId() {
				final Object ref = this.stickerPackageId_;
				if (!(ref instanceof String)) {
					final String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					this.stickerPackageId_ = s;
					return s;
				}
				return (String) ref;
			}

			@Override
			public com.google.protobuf.ByteString getStickerPackageIdBytes() {
				final Object ref = this.stickerPackageId_;
				if (ref instanceof String) {
					final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					this.stickerPackageId_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public StickerPackageProtos.StickerPackageProto.Builder setStickerPackageId(final String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.stickerPackageId_ = value;
				onChanged();
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder clearStickerPackageId() {

				this.stickerPackageId_ = getDefaultInstance().getStickerPackageId();
				onChanged();
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder setStickerPackageIdBytes(final com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				this.stickerPackageId_ = value;
				onChanged();
				return this;
			}

			@Override
			public String getName() {
				final Object ref = this.name_;
				if (!(ref instanceof String)) {
					final String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					this.name_ = s;
					return s;
				}
				return (String) ref;
			}

			@Override
			public com.google.protobuf.ByteString getNameBytes() {
				final Object ref = this.name_;
				if (ref instanceof String) {
					final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					this.name_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public StickerPackageProtos.StickerPackageProto.Builder setName(final String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.name_ = value;
				onChanged();
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder clearName() {

				this.name_ = getDefaultInstance().getName();
				onChanged();
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder setNameBytes(final com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				this.name_ = value;
				onChanged();
				return this;
			}

			@Override
			public String getCoverImage() {
				final Object ref = this.coverImage_;
				if (!(ref instanceof String)) {
					final String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					this.coverImage_ = s;
					return s;
				}
				return (String) ref;
			}

			@Override
			public com.google.protobuf.ByteString getCoverImageBytes() {
				final Object ref = this.coverImage_;
				if (ref instanceof String) {
					final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					this.coverImage_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public StickerPackageProtos.StickerPackageProto.Builder setCoverImage(final String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				this.coverImage_ = value;
				onChanged();
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder clearCoverImage() {

				this.coverImage_ = getDefaultInstance().getCoverImage();
				onChanged();
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder setCoverImageBytes(final com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				this.coverImage_ = value;
				onChanged();
				return this;
			}

			private void ensureStickersIsMutable() {
				if ((this.bitField0_ & 0x00000008) != 8) {
					this.stickers_ = new java.util.ArrayList<>(this.stickers_);
					this.bitField0_ |= 0x00000008;
				}
			}

			@Override
			public java.util.List<StickerProtos.StickerProto> getStickersList() {
				if (this.stickersBuilder_ == null) {
					return java.util.Collections.unmodifiableList(this.stickers_);
				} else {
					return this.stickersBuilder_.getMessageList();
				}
			}

			@Override
			public int getStickersCount() {
				if (this.stickersBuilder_ == null) {
					return this.stickers_.size();
				} else {
					return this.stickersBuilder_.getCount();
				}
			}

			@Override
			public StickerProtos.StickerProto getStickers(final int index) {
				if (this.stickersBuilder_ == null) {
					return this.stickers_.get(index);
				} else {
					return this.stickersBuilder_.getMessage(index);
				}
			}

			public StickerPackageProtos.StickerPackageProto.Builder setStickers(final int index, final StickerProtos.StickerProto value) {
				if (this.stickersBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureStickersIsMutable();
					this.stickers_.set(index, value);
					onChanged();
				} else {
					this.stickersBuilder_.setMessage(index, value);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder setStickers(final int index, final StickerProtos.StickerProto.Builder builderForValue) {
				if (this.stickersBuilder_ == null) {
					ensureStickersIsMutable();
					this.stickers_.set(index, builderForValue.build());
					onChanged();
				} else {
					this.stickersBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder addStickers(final StickerProtos.StickerProto value) {
				if (this.stickersBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureStickersIsMutable();
					this.stickers_.add(value);
					onChanged();
				} else {
					this.stickersBuilder_.addMessage(value);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder addStickers(final int index, final StickerProtos.StickerProto value) {
				if (this.stickersBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureStickersIsMutable();
					this.stickers_.add(index, value);
					onChanged();
				} else {
					this.stickersBuilder_.addMessage(index, value);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder addStickers(final StickerProtos.StickerProto.Builder builderForValue) {
				if (this.stickersBuilder_ == null) {
					ensureStickersIsMutable();
					this.stickers_.add(builderForValue.build());
					onChanged();
				} else {
					this.stickersBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder addStickers(final int index, final StickerProtos.StickerProto.Builder builderForValue) {
				if (this.stickersBuilder_ == null) {
					ensureStickersIsMutable();
					this.stickers_.add(index, builderForValue.build());
					onChanged();
				} else {
					this.stickersBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder addAllStickers(final Iterable<? extends StickerProtos.StickerProto> values) {
				if (this.stickersBuilder_ == null) {
					ensureStickersIsMutable();
					com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.stickers_);
					onChanged();
				} else {
					this.stickersBuilder_.addAllMessages(values);
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder clearStickers() {
				if (this.stickersBuilder_ == null) {
					this.stickers_ = java.util.Collections.emptyList();
					this.bitField0_ = this.bitField0_ & ~0x00000008;
					onChanged();
				} else {
					this.stickersBuilder_.clear();
				}
				return this;
			}

			public StickerPackageProtos.StickerPackageProto.Builder removeStickers(final int index) {
				if (this.stickersBuilder_ == null) {
					ensureStickersIsMutable();
					this.stickers_.remove(index);
					onChanged();
				} else {
					this.stickersBuilder_.remove(index);
				}
				return this;
			}

			public StickerProtos.StickerProto.Builder getStickersBuilder(final int index) {
				return getStickersFieldBuilder().getBuilder(index);
			}

			@Override
			public StickerProtos.StickerProtoOrBuilder getStickersOrBuilder(final int index) {
				if (this.stickersBuilder_ == null) {
					return this.stickers_.get(index);
				} else {
					return this.stickersBuilder_.getMessageOrBuilder(index);
				}
			}

			@Override
			public java.util.List<? extends StickerProtos.StickerProtoOrBuilder> getStickersOrBuilderList() {
				if (this.stickersBuilder_ != null) {
					return this.stickersBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(this.stickers_);
				}
			}

			public StickerProtos.StickerProto.Builder addStickersBuilder() {
				return getStickersFieldBuilder().addBuilder(StickerProtos.StickerProto.getDefaultInstance());
			}

			public StickerProtos.StickerProto.Builder addStickersBuilder(final int index) {
				return getStickersFieldBuilder().addBuilder(index, StickerProtos.StickerProto.getDefaultInstance());
			}

			public java.util.List<StickerProtos.StickerProto.Builder> getStickersBuilderList() {
				return getStickersFieldBuilder().getBuilderList();
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<StickerProtos.StickerProto, StickerProtos.StickerProto.Builder, StickerProtos.StickerProtoOrBuilder> getStickersFieldBuilder() {
				if (this.stickersBuilder_ == null) {
					this.stickersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<>(this.stickers_, (this.bitField0_ & 0x00000008) == 8, getParentForChildren(), isClean());
					this.stickers_ = null;
				}
				return this.stickersBuilder_;
			}

			@Override
			public final StickerPackageProtos.StickerPackageProto.Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
				return this;
			}

			@Override
			public final StickerPackageProtos.StickerPackageProto.Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
				return this;
			}

		}
	}

	static {
		final String[] descriptorData = {
				"\n\024" + "StickerPackage.proto\u0012\007omo_api" + "\032\r" + "Utility.proto\032\r" + "Sticker.proto\"{\n" + "\023" + "StickerPackageProto\u0012\030\n" + "\020" + "stickerPackageId\030\001 \001(\t\u0012\f\n" + "\004" + "name\030\u0002 \001(\t\u0012\023\n" + "\u000b" + "cover_image\030\u0003 \001(\t\u0012'\n" + "\b" + "stickers\030\004 \003(\u000b2\025.omo_api.StickerProto\"}\n" + "\032" + "StickerPackageListResponse\u0012\u0012\n"
						+ "\n" + "is_success\030\001 \001(\b\u0012\u001d\n" + "\005" + "error\030\002 \001(\u000b2\016.omo_api.Error\u0012,\n" + "\006" + "result\030\003 \003(\u000b2\034.omo_api.StickerPackageProtoB6\n" + "\u0018omo.albefen.sdk.internalB\u0014" + "StickerPackageProtos\u00a2\u0002\u0003OMOb\u0006proto3" };
		final com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {

			@Override
			public com.google.protobuf.ExtensionRegistry assignDescriptors(final com.google.protobuf.Descriptors.FileDescriptor root) {
				StickerPackageProtos.fileDescriptor = root;
				return null;
			}
		};
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
				omo.albefen.sdk.internal.UtilityProtos.getDescriptor(),
				StickerProtos.getDescriptor() }, assigner);
		stickerPackageProtoDescriptor = StickerPackageProtos.getDescriptor().getMessageTypes().get(0);
		stickerPackageProtoFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(stickerPackageProtoDescriptor, new java.lang.String[] {
				"StickerPackageId",
				"Name",
				"CoverImage",
				"Stickers" });
		stickerPackageListResponseDescriptor = StickerPackageProtos.getDescriptor().getMessageTypes().get(1);
		stickerPackageListResponseFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(stickerPackageListResponseDescriptor, new java.lang.String[] {
				"IsSuccess",
				"Error",
				"Result" });

		// Need to load descriptor classes
		omo.albefen.sdk.internal.UtilityProtos.getDescriptor();
		StickerProtos.getDescriptor();
	}

	static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return StickerPackageProtos.fileDescriptor;
	}

	public static void registerAllExtensions(final com.google.protobuf.ExtensionRegistry registry) {
		registerAllExtensions(
				(com.google.protobuf.ExtensionRegistryLite) registry);
	}

	public static void registerAllExtensions(final com.google.protobuf.ExtensionRegistryLite registry) {
	}
}
