// Stand-in for an image library's encoder that writes data to a file.
package load;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
