/*
 * Holds one outgoing payload, either a byte array or a file, built through PayloadBuilder. The
 * builder records which source was chosen and refuses a different one. Payload copies the
 * builder's fields once, at construction. Byte arrays are cloned on the way in and on the way out,
 * so callers cannot change the bytes of a built payload.
 */
package com.huawei.wearengine.p2p;

import com.huawei.wearengine.WearEngineException;

import java.io.File;

public class Payload {
    private byte[] data = null;
    private File file = null;
    private String fileName;
    private boolean isCacheable;

    public static class PayloadBuilder {
        private byte[] data = null;
        private File file = null;
        String sourceName = null;
        private int sourceType = 0;
        private boolean isCacheable = true;

        public Payload build() {
            return new Payload(this);
        }

        public PayloadBuilder setFile(File file) {
            int i = this.sourceType;
            // sourceType 0 means nothing is set yet. Calling setFile again replaces the file, but
            // after setData this throws; for example, setData(b).setFile(f) fails with code 5.
            if (i == 0 || i == 2) {
                this.file = file;
                this.sourceType = 2;
                return this;
            } else {
                throw new WearEngineException(5);
            }
        }

        public PayloadBuilder setData(byte[] bArr) {
            int i = this.sourceType;
            if (i == 0 || i == 1) {
                bArr = bArr == null ? null : (byte[]) bArr.clone();
                this.data = bArr;
                this.sourceType = 1;
                return this;
            } else {
                throw new WearEngineException(5);
            }
        }
    }

    protected Payload(PayloadBuilder payloadBuilder) {
        this.fileName = payloadBuilder.sourceName;
        this.data = payloadBuilder.data;
        this.file = payloadBuilder.file;
        this.isCacheable = payloadBuilder.isCacheable;
    }

    public byte[] getData() {
        byte[] bArr = this.data;
        return bArr == null ? null : (byte[]) bArr.clone();
    }

    public String getName() {
        return this.fileName;
    }

    public File getFile() {
        return this.file;
    }

    public int getSourceType() {
        // Derived from the fields rather than stored: bytes win over a file, and 0 means neither
        // was set.
        if (this.data != null) {
            return 1;
        }
        return this.file != null ? 2 : 0;
    }

    public boolean isCacheable() {
        return this.isCacheable;
    }
}
