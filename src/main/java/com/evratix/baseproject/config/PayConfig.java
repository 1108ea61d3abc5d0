package com.evratix.baseproject.config;

import java.math.BigDecimal;

/**
 * Money conversions: the server keeps real currency in fen (1/100 yuan), the screens show and take
 * yuan. The sums go through BigDecimal so that 0.1 + 0.2 style binary fractions don't leak into
 * the amounts.
 */
public class PayConfig {

    /**
     * Fen in one yuan.
     */
    private static final BigDecimal FEN_PER_YUAN = new BigDecimal(100);

    private PayConfig() {
    }

    /**
     * An amount in fen as yuan, e.g. 1234 to 12.34.
     */
    public static double realCurrencyFen2Yuan(double fen) {
        // Dividing by 100 always ends in a finite decimal, so divide needs no scale here.
        // String.valueOf keeps the short decimal form, e.g. 1234.0 gives 12.34.
        return new BigDecimal(String.valueOf(fen)).divide(FEN_PER_YUAN).doubleValue();
    }

    /**
     * An amount in yuan as fen, e.g. 12.34 to 1234. Fractions of a fen are kept as they are.
     */
    public static double realCurrencyYuan2Fen(double yuan) {
        // e.g. 0.29 stays 0.29 through String.valueOf and becomes exactly 29.0.
        return new BigDecimal(String.valueOf(yuan)).multiply(FEN_PER_YUAN).doubleValue();
    }
}
