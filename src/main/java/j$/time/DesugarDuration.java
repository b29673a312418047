/*
 * Counts how many whole times one Duration fits into another, using exact decimal seconds so that
 * no precision is lost.
 */
package j$.time;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Objects;

public final class DesugarDuration {

  public static long dividedBy(Duration dividend, Duration divisor) {
    Objects.requireNonNull(divisor, "divisor");
    BigDecimal dividendBD =
        BigDecimal.valueOf(dividend.getSeconds())
            .add(BigDecimal.valueOf(dividend.getNano(), 9));
    BigDecimal divisorBD =
        BigDecimal.valueOf(divisor.getSeconds())
            .add(BigDecimal.valueOf(divisor.getNano(), 9));

    // For example, 7.5s divided by 2s gives 3.75, which is truncated to 3. A zero divisor throws
    // ArithmeticException.
    return dividendBD.divideToIntegralValue(divisorBD).longValueExact();
  }
}
