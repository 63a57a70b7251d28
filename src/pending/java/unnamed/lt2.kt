/*
 * Carries the settings for an nt2 node: a() builds a fresh node from them and b() pushes them into
 * an existing one. Only c, n and u come from the constructor; the other six values are the same in
 * every instance. b() saves the node's previous values and overwrites them. It calls Y1 when the
 * node already has an L and any tracked value differs, including two values read back through gs0
 * and fs0. Z1 runs on every update, and equals and hashCode cover the same nine values.
 */
package unnamed

class lt2(
    val c: oj,
    val n: o55?,
    val u: bn3
) : j03() {
    /**
     * o, r and s are always NaN, and p and t are always true, whatever the constructor arguments
     * are.
     */
    val o: Float = Float.NaN
    val p: Boolean = true
    val t: Boolean = true
    val q: Long = 9205357640488583168L
    val r: Float = Float.NaN
    val s: Float = Float.NaN

    override fun a(): a03.c {
        return nt2(c, n, o, p, q, r, s, t, u)
    }

    override fun b(node: a03.c) {
        val oldPlatformMagnifier = node as nt2

        // The old values must be read before the assignments below overwrite the same node fields,
        // or every comparison would see no change.
        val oldTransformOrigin = oldPlatformMagnifier.C
        val oldOffset = oldPlatformMagnifier.E
        val oldDpSize = oldPlatformMagnifier.F
        val oldUseMaterial3Style = oldPlatformMagnifier.D
        val oldTranslationZ = oldPlatformMagnifier.G
        val oldUseTextDefault = oldPlatformMagnifier.H
        val oldMagnifierFactory = oldPlatformMagnifier.I
        val oldContainerView = oldPlatformMagnifier.J
        val oldDensity = oldPlatformMagnifier.K

        oldPlatformMagnifier.A = c

        val newTransformOrigin = o.also {
            oldPlatformMagnifier.C = it
        }

        val newUseMaterial3Style = p.also {
            oldPlatformMagnifier.D = it
        }

        val newOffset = q.also {
            oldPlatformMagnifier.E = it
        }

        val newDpSize = r.also {
            oldPlatformMagnifier.F = it
        }

        val newTranslationZ = s.also {
            oldPlatformMagnifier.G = it
        }

        val newUseTextDefault = t.also {
            oldPlatformMagnifier.H = it
        }

        oldPlatformMagnifier.B = n

        val newMagnifierFactory = u.also {
            oldPlatformMagnifier.I = it
        }

        // Container view and density are read from the node after the other fields are updated and
        // are compared with the J and K captured earlier; they are not written back here.
        val newContainerView = gs0.a(oldPlatformMagnifier)
        val newDensity = fs0.f(oldPlatformMagnifier).J

        // Without an L there is nothing to rebuild, so all comparisons are skipped. A transform
        // change counts only if not both values are NaN and u.a() is false; with the NaN default,
        // a node whose C was also NaN never counts.
        if (oldPlatformMagnifier.L != null) {
            // Rebuild when any of the tracked settings differs from the node's previous state
            val specificationModeChanged =
                (!newTransformOrigin.isNaN() || !oldTransformOrigin.isNaN()) &&
                    newTransformOrigin != oldTransformOrigin && !newMagnifierFactory.a()
            val centerChanged = newOffset != oldOffset
            // Size and elevation floats are compared through qx0.g rather than with ==.
            val sizeChanged = !qx0.g(newDpSize, oldDpSize)
            val shadowElevationChanged = !qx0.g(newTranslationZ, oldTranslationZ)
            val clipChanged = newUseMaterial3Style != oldUseMaterial3Style
            val useDefaultChanged = newUseTextDefault != oldUseTextDefault
            val factoryChanged = newMagnifierFactory != oldMagnifierFactory
            val containerViewChanged = newContainerView != oldContainerView
            val densityChanged = newDensity != oldDensity

            if (
                specificationModeChanged ||
                centerChanged ||
                sizeChanged ||
                shadowElevationChanged ||
                clipChanged ||
                useDefaultChanged ||
                factoryChanged ||
                containerViewChanged ||
                densityChanged
            ) {
                oldPlatformMagnifier.Y1()
            }
        }

        // Z1 runs after every update, whether or not Y1 was called.
        oldPlatformMagnifier.Z1()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is lt2) return false

        // c and n are compared by identity, r and s through qx0.g, and the remaining fields with
        // ==.
        return c === other.c &&
            o == other.o &&
            p == other.p &&
            q == other.q &&
            qx0.g(r, other.r) &&
            qx0.g(s, other.s) &&
            t == other.t &&
            n === other.n &&
            u == other.u
    }

    override fun hashCode(): Int {
        // 961 is 31 times 31, so c is scaled as though two multiply-by-31 steps had already run
        // before the other fields are mixed in.
        var result = c.hashCode() * 961
        result = HashMixer.mixFloat(result, o, 31)
        result = HashUtil.mixBoolean(result, p, 31)
        result = LongHashMixer.mixLong(result, 31, q)
        result = HashMixer.mixFloat(result, r, 31)
        result = HashMixer.mixFloat(result, s, 31)
        result = HashUtil.mixBoolean(result, t, 31)
        // A null n contributes 0 before the final multiply by 31, and u's hash is added last
        // without a further multiply.
        result = (result + (n?.hashCode() ?: 0)) * 31
        result = u.hashCode() + result
        return result
    }
}
