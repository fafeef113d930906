/*
 * Turns a byte count into a short size label in steps of 1024, rounding half-up through
 * BigDecimal: plain bytes under 1024, whole K, then M with one decimal, then GB with two.
 */
package app.display;

import java.math.BigDecimal;

public class FileSizes 
{
	public static String formatSize(long Size)
	{
		if (Size <= 0)
		{
			return "0B";
		}
		else if (Size < 1024)
		{
			return Size + "B";
		}
		else if (Size >= 1024 && Size < 1024 * 1024)
		{
			// For example 1536 bytes is 1.5, which rounds up to 2 and gives "2K".
			double KSize = new BigDecimal(Size * 1.0 / 1024.0).setScale(0, BigDecimal.ROUND_HALF_UP)
					.doubleValue(); // BigDecimal小数位处理
			return (int) KSize + "K";
		}
		else if (Size >= 1024 * 1024 && Size < 1024 * 1024 * 1024)
			
		{
			Double MSize = new BigDecimal(Size * 1.0 / (1024.0 * 1024.0)).setScale(1, BigDecimal.ROUND_HALF_UP)
					.doubleValue();
			return MSize + "M";
		}
		else
		{
			Double MSize = new BigDecimal(Size * 1.0 / (1024.0 * 1024.0 * 1024.0)).setScale(2,
					BigDecimal.ROUND_HALF_UP).doubleValue();
			return MSize + "GB";
		}
	}
}
