package ml

/** Stand-in for the Facebook SDK's MTensor, which facebook-core 16.2.0 keeps internal: only the members this app's code calls. */
class WeightTensor(@JvmField val shape: IntArray) {
    /** The values, as many as the shape's product. */
    @JvmField val data = FloatArray(shape.fold(1) { size, dim -> size * dim })
}
