package galois;

/**
 * Stand-in for zxing's package-private GenericGFPoly: a polynomial over a GaloisField, coefficients
 * from the highest degree down, leading zeros dropped.
 */
public final class FieldPolynomial {
    private final GaloisField field;
    private final int[] coefficients;

    public FieldPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        if (first == 0) {
            this.coefficients = coefficients;
        } else {
            this.coefficients = new int[coefficients.length - first];
            System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = field.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }

    public FieldPolynomial addOrSubtract(FieldPolynomial other) {
        // Nothing checks that both polynomials share one field; zxing's GenericGFPoly throws
        // IllegalArgumentException when the fields differ, both here and in multiply.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            smaller = other.coefficients;
            larger = coefficients;
        }
        int[] sum = new int[larger.length];
        int difference = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, difference);
        for (int i = difference; i < larger.length; i++) {
            sum[i] = smaller[i - difference] ^ larger[i];
        }
        return new FieldPolynomial(field, sum);
    }

    public FieldPolynomial multiply(FieldPolynomial other) {
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] ^= field.multiply(coefficients[i], other.coefficients[j]);
            }
        }
        return new FieldPolynomial(field, product);
    }

    public FieldPolynomial scale(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new FieldPolynomial(field, product);
    }

    public FieldPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new FieldPolynomial(field, product);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (result.length() > 0) {
                    result.append(" + ");
                }
                // Coefficients print as decimal numbers and degree 1 prints as x^1; zxing writes
                // coefficients as powers of a, leaves out a coefficient of 1 and writes degree 1
                // as x.
                result.append(coefficient);
                if (degree > 0) {
                    result.append("x^").append(degree);
                }
            }
        }
        return result.length() == 0 ? "0" : result.toString();
    }
}
