/*
 * Shows a root-detection report: onCreateView inflates the layout, finds each required view by ID
 * and keeps them in a FragmentBinding, and onViewCreated fills that binding in. The overall
 * verdict goes into tv1. Then each public method of RootDetector that returns boolean, except one
 * named nativelibrary, is called by reflection, and each result is added to the layout as a
 * colored row. Clicks are wired to RootCheckClickListener or RootActionClickListener, each given
 * this fragment and an integer code. The binding is the state shared between the view callbacks
 * and is cleared in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Intrinsics

class FlavorDebugFragment : BaseLoginFragment() {

    /**
     * Null before onCreateView succeeds and again after onDestroyView, so every reader goes
     * through a safe call.
     */
    var binding: FragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        val view = inflater.inflate(R.layout.fragment_root_check, container, false)

        // Each lookup below follows the same pattern: find the view by ID in the inflated tree,
        // and if it is absent, log its resource name and return null, so no binding is built from
        // an incomplete layout.
        val button = EmojiTextUtils.findViewInTree(
            view as View?,
            R.id.button
        ) as Button?
        if (button == null) {
            val resName = view.getResources().getResourceName(R.id.button)
            ErrorLog.reportError("Missing required view with ID: $resName")
            return null
        }

        val button1 = EmojiTextUtils.findViewInTree(
            view as View?,
            R.id.button1
        ) as Button?
        if (button1 == null) {
            val resName = view.getResources().getResourceName(R.id.button1)
            ErrorLog.reportError("Missing required view with ID: $resName")
            return null
        }

        val button2 = EmojiTextUtils.findViewInTree(
            view as View?,
            R.id.button2
        ) as Button?
        if (button2 == null) {
            val resName = view.getResources().getResourceName(R.id.button2)
            ErrorLog.reportError("Missing required view with ID: $resName")
            return null
        }

        val layout = EmojiTextUtils.findViewInTree(
            view as View?,
            R.id.layout
        ) as LinearLayout?
        if (layout == null) {
            val resName = view.getResources().getResourceName(R.id.layout)
            ErrorLog.reportError("Missing required view with ID: $resName")
            return null
        }

        val tv1 = EmojiTextUtils.findViewInTree(
            view as View?,
            R.id.tv1
        ) as TextView?
        if (tv1 == null) {
            val resName = view.getResources().getResourceName(R.id.tv1)
            ErrorLog.reportError("Missing required view with ID: $resName")
            return null
        }

        val tv2 = EmojiTextUtils.findViewInTree(
            view as View?,
            R.id.tv2
        ) as TextView?
        if (tv2 == null) {
            val resName = view.getResources().getResourceName(R.id.tv2)
            ErrorLog.reportError("Missing required view with ID: $resName")
            return null
        }

        val tv3 = EmojiTextUtils.findViewInTree(
            view as View?,
            R.id.tv3
        ) as TextView?
        if (tv3 == null) {
            val resName = view.getResources().getResourceName(R.id.tv3)
            ErrorLog.reportError("Missing required view with ID: $resName")
            return null
        }

        // The cast requires the layout's root to be a ScrollView, or it throws ClassCastException.
        binding = FragmentBinding(view as ScrollView, button, button1, button2, layout, tv1, tv3)
        return view
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view references, so the fragment does not hold on to a
        // destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The overall verdict uses green text for rooted and red for not rooted, the same scheme
        // as the per-method rows below.
        if (RootDetector(requireContext()).isRooted()) {
            (binding?.tv1 as TextView?)?.text = "Overall: rooted"
            (binding?.tv1 as TextView?)?.setTextColor(requireContext().getColor(R.color.lightGreen))
        } else {
            (binding?.tv1 as TextView?)?.text = "Overall: not rooted"
            (binding?.tv1 as TextView?)?.setTextColor(requireContext().getColor(R.color.red))
        }

        (binding?.tv1 as TextView?)?.setOnClickListener(RootCheckClickListener(this, 1))

        // A second detector instance, used as the receiver for every reflective call in the loop.
        val rootDetector = RootDetector(requireContext())
        // getMethods lists public methods including inherited ones, so methods from Object, such
        // as equals, are visited too.
        for (declaredMethod in RootDetector::class.java.methods) {
            val qualifiedName = declaredMethod.returnType.name
            // Only the primitive boolean type has the name boolean, so a method returning
            // java.lang.Boolean is skipped.
            if (qualifiedName.equals("boolean", ignoreCase = true) && Modifier.isPublic(declaredMethod.modifiers)
            ) {
                if (!declaredMethod.name.equals("nativelibrary", ignoreCase = true)) {
                    logDebug(
                        LogCategory.TEST,
                        FlavorDebugFragment::class.java,
                        "Members${declaredMethod.name}"
                    )
                    try {
                        // invoke passes no arguments, so a boolean method that takes parameters,
                        // such as the inherited equals(Object), throws IllegalArgumentException
                        // and ends in the catch below.
                        val invoke = declaredMethod.invoke(rootDetector)
                        val booleanValue = invoke as Boolean
                        val textView = TextView(requireContext())
                        if (booleanValue) {
                            textView.text = "${declaredMethod.name} - rooted"
                            textView.setTextColor(requireContext().getColor(R.color.lightGreen))
                        } else {
                            textView.text = "${declaredMethod.name} - not rooted"
                            textView.setTextColor(requireContext().getColor(R.color.red))
                        }
                        (binding?.layout as LinearLayout?)?.addView(textView)
                    } catch (e: Exception) {
                        // A failing check is logged and adds no row, and the loop continues with
                        // the next method.
                        logError(
                            LogCategory.TEST,
                            FlavorDebugFragment::class.java,
                            "Reflection error for rooted check: ${e.message}"
                        )
                    }
                }
            }
        }

        if (binding != null) {
            // Throws for the uninitialized profileDetector
            Intrinsics.throwUninitializedPropertyAccessException("profileDetector")
        }

        // The same listener class serves both buttons, told apart only by the integer passed with
        // it: 2 here, 3 for button.
        val btnTranslateRoot = binding?.button2 as Button?
        btnTranslateRoot?.setOnClickListener(RootActionClickListener(this, 2))

        val btnCheckDevelopment = binding?.button as Button?
        btnCheckDevelopment?.setOnClickListener(RootActionClickListener(this, 3))

        (binding?.button1 as Button?)?.setOnClickListener(RootCheckClickListener(this, 0))
    }

}
