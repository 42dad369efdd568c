package app.dsl

/**
 * The builder block is a receiver lambda; call sites compile, but no DslBuilder is touched.
 */
inline fun buildWith(builder: DslBuilder.() -> Unit) {
    // The builder block is never invoked.
}
