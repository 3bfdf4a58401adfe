/*
 * Complex-number value with add, minus, multiply, divide and a printable form; each operation
 * builds a new Complex from both operands' parts and changes neither operand.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

class Complex {

    private double real; //复数的实部
    private double imaginary; //复数的虚部

    public Complex(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    public Complex add(Complex other) {
        return new Complex(real + other.real, imaginary + other.imaginary);
    }

    /**
     * 功能：实现两个复数相除：Z1/Z2.
     *
     * @param other 除数
     * @return 返回商
     */
    public Complex divide(Complex other) {
        // Divides by multiplying through by the divisor's conjugate: for (a+bi)/(c+di), div is
        // c²+d² and the real part is (ac+bd)/div; a zero divisor makes div 0, so the real part
        // becomes NaN or infinite instead of throwing.
        double div = other.real * other.real + other.imaginary * other.imaginary;
        double div1 = (this.real * other.real + this.imaginary * other.imaginary) / div;
        double div2 = (this.imaginary * other.real - this.real * other.imaginary) / div;
        return new Complex(div1, Math.round(div2));
    }

    public double getReal() {
        return real;
    }

    public double getImaginary() {
        return imaginary;
    }

    public Complex minus(Complex other) {
        return new Complex(real - other.real, imaginary - other.imaginary);
    }

    public Complex multiply(Complex other) {
        return new Complex(real * other.real - imaginary * other.imaginary, real * other.imaginary + imaginary * other.real);
    }

    @Override
    public String toString() {
        String str = "";
        // The plus sign is written only for a positive imaginary part, because a negative one
        // prints its own minus, giving (1.0-2.0i); zero prints as (1.0).
        str = imaginary > 0 ? "(" + real + "+" + imaginary + "i)" : str;
        str = imaginary == 0 ? "(" + real + ")" : str;
        str = imaginary < 0 ? "(" + real + imaginary + "i)" : str;
        return str;
    }
}
