package app.network;

import com.GPXX.Proto.XXFileUpload.UploadRequest;

import app.config.ApiUrls;
import app.listing.PostImage;
import app.listing.net.NetworkManager;
import app.listing.net.ResponseCallback;
import app.protocol.ProtocolRequest;
import net.packet.Packet;

import java.util.ArrayList;

/**
 * Uploads pictures to the app's backend (packet type 1702, answered with an XXFileUploadProto that
 * holds their URLs). Returns false when the request can't be sent.
 */
public final class FileUploader {
    public static final int PACKET_TYPE = 1702;

    private FileUploader() {
    }

    public static boolean upload(ArrayList<PostImage> images, ResponseCallback callback) {
        UploadRequest request = UploadRequest.newBuilder().setVersion(0).setCmd(1).addAllImages(images).build();
        Packet packet = ProtocolRequest.buildPacket(PACKET_TYPE, request.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.uploadPicsUrl, packet.toBytes(), callback);
    }
}
