package omo.albefen.sdk.internal;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Keeps the file descriptor of {@link StickerProtos} once protobuf has built it from the descriptor data.
 */
final class StickerProtosDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        StickerProtos.fileDescriptor = root;
        return null;
    }
}
