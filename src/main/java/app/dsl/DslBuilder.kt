package app.dsl

/** Receiver type of buildWith's block; buildWith never runs the block, so it has no members. */
class DslBuilder
