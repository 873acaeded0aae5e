package omo.albefen.sdk.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Keeps the file descriptor of {@link MediaProtos} once protobuf has built it from the descriptor data.
 */
final class MediaProtosDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        MediaProtos.fileDescriptor = root;
        return null;
    }
}
