// Stand-in for DataFixerUpper's Either, as a map key.
package com.mojang.datafixers.util;

public record Either<L, R>(L left) {
    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value);
    }
}
