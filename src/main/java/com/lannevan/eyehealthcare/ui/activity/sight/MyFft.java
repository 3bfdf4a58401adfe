package com.lannevan.eyehealthcare.ui.activity.sight;

/**
 * 利用FFT对加速度信号进行处理
 */

public class MyFft {

    /**
     * 离散傅里叶变换dft算法
     */
    public Complex[] dft(Complex[] x) {
        // A single sample is returned as the same array, not a copy.
        int len = x.length;
        //单个信号，傅里叶变换后还是自己
        if (len == 1) {
            return x;
        }
        // Each out[k] starts at zero and sums the product of every input sample with the unit
        // complex value built from angle.
        Complex[] out = new Complex[len];
        for (int k = 0; k < len; k++) {
            out[k] = new Complex(0, 0);
            //计算结果k的第n个数据
            for (int n = 0; n < len; n++) {
                double angle = 2 * -1 * k * n * Math.PI / len;
                //利用复数计算法则，e^iwt = cos(wt) + i * sin(wt)
                Complex p = new Complex(Math.cos(angle), Math.sin(angle));
                out[k] = out[k].add(x[n].multiply(p));
            }
        }
        return out;
    }

    /**
     * 快速傅里叶变换fft算法
     */
    public Complex[] fft(Complex[] x) {
        // A single sample is returned unchanged. Odd lengths, including odd lengths reached by
        // recursion, fall back to the O(n²) dft. For example, 6 samples split into two halves of
        // 3, and each half goes to dft.
        int len = x.length;
        //单个信号，傅里叶变换后还是自己
        if (len == 1) {
            return x;
        }

        //N为奇数，运用dft方法
        if (len % 2 != 0) {
            return dft(x);
        }

        //拆分成奇偶信号的子序列
        int half = len / 2;
        // The even- and odd-indexed samples go into arrays of their own, as the recursive call
        // returns its input array itself for half == 1.
        Complex[] evenSamples = new Complex[half];
        for (int i = 0; i < half; i++) {
            evenSamples[i] = x[i * 2];
        }
        Complex[] even = fft(evenSamples);
        Complex[] oddSamples = new Complex[half];
        for (int i = 0; i < half; i++) {
            oddSamples[i] = x[i * 2 + 1];
        }
        Complex[] odd = fft(oddSamples);

        //对称信号计算
        Complex[] out = new Complex[len];
        // Butterfly step: out[k] and out[k+half] share even[k] and the twiddle-multiplied odd[k],
        // differing only in sign.
        for (int k = 0; k < half; k++) {
            double angle = 2 * -1 * k * Math.PI / len;
            //利用复数计算法则，e^iwt = cos(wt) + i * sin(wt)
            Complex p = new Complex(Math.cos(angle), Math.sin(angle));
            out[k] = even[k].add(p.multiply(odd[k]));
            out[k + half] = even[k].minus(p.multiply(odd[k]));
        }
        return out;
    }

}
