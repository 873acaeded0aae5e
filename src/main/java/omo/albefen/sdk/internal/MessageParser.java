package omo.albefen.sdk.internal;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * The parser of a message class of the generated *Protos files: it reads one message with the
 * message class's own parsing constructor, MessageClass(CodedInputStream, ExtensionRegistryLite),
 * as protoc's parsers do.
 */
abstract class MessageParser<T extends MessageLite> extends AbstractParser<T> {

    private final Constructor<T> constructor;

    MessageParser(Class<T> messageClass) {
        try {
            constructor = messageClass.getDeclaredConstructor(CodedInputStream.class, ExtensionRegistryLite.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        constructor.setAccessible(true);
    }

    @Override
    public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        try {
            return constructor.newInstance(input, extensionRegistry);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
