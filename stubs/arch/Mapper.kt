package arch

/** AndroidX arch core's Function (served), under the name the shrunk app gives it here. */
typealias Mapper<I, O> = androidx.arch.core.util.Function<I, O>
