package omo.albefen.sdk.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Keeps the file descriptor of {@link PhoneZoneCodeProtos} once protobuf has built it from the descriptor data.
 */
final class PhoneZoneCodeProtosDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        PhoneZoneCodeProtos.fileDescriptor = root;
        return null;
    }
}
