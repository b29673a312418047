package io.uacf.studio.exceptions

/** A chain asked for a linker by a name no linker has. */
class LinkerNotFoundException(message: String) : RuntimeException(message)
