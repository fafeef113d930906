package datamatrix;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

    /**
     * Shared empty array returned on the pure-barcode path, where no detector runs and no corner
     * points are known.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a Data Matrix code in an image.-定位和解码图像中的Data Matrix代码
     *
     * @return a String representing the content encoded by the Data Matrix code
     * @throws NotFoundException   if a Data Matrix code cannot be found
     * @throws FormatException     if a Data Matrix code cannot be decoded
     * @throws ChecksumException   if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Null hints always take the detector path below.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters; its value is never read. This path
        // assumes an unrotated, axis-aligned code with nothing else in the image.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = rectifyGrid(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }
        // Metadata below is attached only when the decoder supplied it, so an absent key means the
        // decoder had no value.
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing 不做任何事情
    }

    /**
     * Samples a pure, unrotated code into a bit matrix with one bit per module,
     * starting at the top-left black pixel.
     *
     * @param image bit matrix of the code
     * @return square, rectified bit matrix of the code
     * @throws NotFoundException in case the code cannot be found in the image
     */
    public static BitMatrix rectifyGrid(BitMatrix image) throws NotFoundException {

        // The bounding box of all black pixels is taken as the code's extent, so any stray black
        // pixel outside the code widens it.
        int[] leftTopBlack  = image.getTopLeftOnBit();
        int[] bottomRightBlack  = image.getBottomRightOnBit();
        if (leftTopBlack == null || bottomRightBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // In a Data Matrix the top row alternates black and white modules, so the first black run
        // from the top-left corner is one module wide.
        int moduleSize = moduleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = bottomRightBlack[1];
        int left = leftTopBlack[0];
        int right = bottomRightBlack[0];

        // Example: black spans x 0..99 with 10-pixel modules, giving (99 - 0 + 1) / 10 = 10
        // columns; integer division drops a partial module.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // sample at the centre of each module
        int nudge = moduleSize >> 1;
        // Example: moduleSize 5 gives nudge 2, so each sample lands on the third pixel of its
        // module. Odd sizes round down.
        top += nudge;
        left += nudge;

        // Width and height are computed separately, so the result is square only when the black
        // bounding box is.
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }
            }
        }

        return bits;
    }

    /**
     * Counts black pixels to the right of the top-left black pixel along its row. Throws if the
     * run reaches the right edge, because the module's end is never seen.
     */
    public static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

}
