package app.drawing;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns SVG path data ("M0,0 L10,10 Z") into Paths, and scales parsed paths.
 */
public class PathParser {

    public static Path parse(String pathData) {
        return androidx.core.graphics.PathParser.createPathFromPathData(pathData);
    }

    /**
     * Returns new paths: each of paths scaled by sx and sy about the origin. pathStrings (the data
     * the paths were parsed from) is not needed for that.
     */
    public static List<Path> scale(float sx, float sy, List<Path> paths, List<String> pathStrings) {
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy);
        List<Path> scaled = new ArrayList<>();
        for (Path p : paths) {
            Path s = new Path();
            p.transform(matrix, s);
            scaled.add(s);
        }
        return scaled;
    }
}
