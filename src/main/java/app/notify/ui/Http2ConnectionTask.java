package app.notify.ui;

import java.io.IOException;

import app.data.LyricLine;
import app.data.Node;

/**
 * kind 0 stores a node in a state, kind 1 forwards a lyric timestamp, and any other kind runs an
 * HTTP/2 read loop.
 */
public final class Http2ConnectionTask implements functions.ComposeFunction {
    public final int kind;
    public final Object reader;
    public final Object writer;

    public Http2ConnectionTask(int kind, Object reader, Object writer) {
        this.kind = kind;
        this.reader = reader;
        this.writer = writer;
    }

    /**
     * This form always selects the read loop.
     */
    public Http2ConnectionTask(http2.FrameWriter writer, http2.FrameReader reader) {
        kind = 2;
        this.writer = writer;
        this.reader = reader;
    }

    @Override // functions.ComposeFunction
    public final Object run() {
        switch (kind) {
            case 0:
                ((runtime.MutableState) writer).setValue((Node) reader);
                return common.Unit.INSTANCE;
            case 1:
                Long l = ((LyricLine) reader).timeMs;
                // Lyric lines without a timestamp are ignored.
                if (l != null) {
                    ((functions.ComposableBlock) writer).invoke(l);
                }
                return common.Unit.INSTANCE;
            default:
                http2.FrameWriter writer2 = (http2.FrameWriter) writer;
                http2.FrameReader reader2 = (http2.FrameReader) reader;
                try {
                    // The first frame must be the SETTINGS preface. After it, frames are read
                    // until readFrame returns false.
                    if (reader2.readFrame(true, this)) {
                        while (reader2.readFrame(false, this)) {
                        }
                    } else {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                } catch (IOException e) {
                    writer2.goAway(2, 2, e);
                    ioutil.Util.closeQuietly(reader2);
                    return common.Unit.INSTANCE;
                } catch (Throwable e2) {
                    writer2.goAway(3, 3, null);
                    ioutil.Util.closeQuietly(reader2);
                    throw e2;
                }
                // Normal end of input. The reader is closed on every path.
                writer2.goAway(1, 9, null);
                ioutil.Util.closeQuietly(reader2);
                return common.Unit.INSTANCE;
        }
    }
}
