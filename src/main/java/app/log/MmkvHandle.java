/*
 * Carries an ashmem-backed MMKV instance through a Parcel so another process can open the same
 * shared memory. The public constructor captures the map id, both ashmem descriptors and the crypt
 * key from a live MMKV. writeToParcel sends the id, then each descriptor wrapped in a
 * ParcelFileDescriptor, then the key. CREATOR reads them back in that order and keeps the raw
 * descriptors, and open() rebuilds an MMKV from them.
 */
package app.log;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

public final class MmkvHandle implements Parcelable {
    private String mmapId;
    /**
     * -1 marks a missing descriptor; open() only works when both descriptors are non-negative.
     */
    private int ashmemFd = -1;
    private int ashmemMetaFd = -1;
    private String cryptKey = null;

    public static final Parcelable.Creator<MmkvHandle> CREATOR =
            new Parcelable.Creator<MmkvHandle>() {

                @Override
                public MmkvHandle createFromParcel(Parcel source) {
                    // Reads must follow the write order in writeToParcel: id, data descriptor,
                    // meta descriptor, key.
                    String mmapId = source.readString();

                    ParcelFileDescriptor pfdAshmem =
                            ParcelFileDescriptor.CREATOR.createFromParcel(source);
                    ParcelFileDescriptor pfdMeta =
                            ParcelFileDescriptor.CREATOR.createFromParcel(source);
                    String cryptKey = source.readString();

                    if (pfdAshmem == null || pfdMeta == null) {
                        return null;
                    }

                    // detachFd hands the raw descriptor over to this handle, so the
                    // ParcelFileDescriptor no longer owns or closes it.
                    int fdAshmem = pfdAshmem.detachFd();
                    int fdMeta = pfdMeta.detachFd();
                    return new MmkvHandle(mmapId, fdAshmem, fdMeta, cryptKey);
                }

                @Override
                public MmkvHandle[] newArray(int size) {
                    return new MmkvHandle[size];
                }
            };

    @Override
    public int describeContents() {
        // Declares that the parcel contents include file descriptors.
        return CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(mmapId);

            // fromFd duplicates each descriptor and throws IOException when that fails; the catch
            // below only prints the stack trace.
            ParcelFileDescriptor pfdAshmem = ParcelFileDescriptor.fromFd(ashmemFd);
            ParcelFileDescriptor pfdMeta = ParcelFileDescriptor.fromFd(ashmemMetaFd);
            pfdAshmem.writeToParcel(dest, flags | CONTENTS_FILE_DESCRIPTOR);
            pfdMeta.writeToParcel(dest, flags | CONTENTS_FILE_DESCRIPTOR);

            if (cryptKey != null) {
                dest.writeString(cryptKey);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public MMKV open() {
        // Returns null instead of opening when either descriptor is still -1.
        if (ashmemFd >= 0 && ashmemMetaFd >= 0) {
            return MMKV.mmkvWithAshmemFD(mmapId, ashmemFd, ashmemMetaFd, cryptKey);
        } else {
            return null;
        }
    }

    /**
     * The mmkv argument must be non-null, since each field is read straight from it.
     */
    public MmkvHandle(MMKV mmkv) {
        mmapId = mmkv.mmapID();
        ashmemFd = mmkv.ashmemFD();
        ashmemMetaFd = mmkv.ashmemMetaFD();
        cryptKey = mmkv.cryptKey();
    }

    private MmkvHandle(String mmapId, int ashmemFd, int ashmemMetaFd, String cryptKey) {
        this.mmapId = mmapId;
        this.ashmemFd = ashmemFd;
        this.ashmemMetaFd = ashmemMetaFd;
        this.cryptKey = cryptKey;
    }

}
