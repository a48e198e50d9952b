package ml

/** Stand-in for the Facebook SDK's on-device Model, which facebook-core 16.2.0 keeps internal: only the members this app's code calls. */
class RuleModel(@JvmField val weights: Map<String, WeightTensor>) {
    companion object {
        /** Renames of the weight names in a model file; none here. */
        @JvmField
        val keyMapping: Map<String, String?> = HashMap()
    }
}
