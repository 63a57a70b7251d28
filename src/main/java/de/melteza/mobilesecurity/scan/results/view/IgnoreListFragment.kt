/*
 * Shows the ignored infections in a swipeable list backed by a repository over the Room DAO.
 * onCreateView builds the binding, the repository, the IgnoreListPresenter and its adapter, and
 * links the presenter back to this fragment through its view property. Each onResume asks the
 * presenter to load, and the presenter can toggle the empty placeholder through
 * showNoDetectionsPlaceHolder. onDestroy breaks the presenter link and drops the binding.
 */
package de.melteza.mobilesecurity.scan.results.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.mobilesecurity.scan.results.infection.Infection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.BaseLoginFragment
import unnamed.DeviceProfile
import unnamed.IgnoreListAdapter
import unnamed.IgnoreListPresenter
import unnamed.InfectionsRepository
import unnamed.ResultsBinding
import unnamed.SwipeActionDrawer
import unnamed.SwipeActionIcons

class IgnoreListFragment : BaseLoginFragment() {
    var binding: ResultsBinding? = null
    private var controller: IgnoreListPresenter? = null
    var adapter: IgnoreListAdapter? = null
    private var foundIgnoredInfections: List<Infection> = emptyList()

    /**
     * Must be injected before onCreateView runs, because the repository is built from its DAO
     * there; reading it earlier throws for an uninitialized lateinit property.
     */
    @Inject
    lateinit var appRoomDatabase: AppRoomDatabase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView has already filled binding by now, so the title goes onto the inflated
        // layout; if binding were null the block would be skipped without error.
        binding?.apply {
            title.text = getString(R.string.ignore_list_title)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ResultsBinding.inflate(inflater, container)

        val context = requireContext()
        val scanner = InfectionsRepository(context, appRoomDatabase.dao())

        // The summary card is hidden on this screen, while the infection list screen shows it.
        binding?.card?.visibility = View.GONE
        val controller = IgnoreListPresenter(scanner = scanner)
        // The presenter holds this fragment as its view so it can call back, for example into
        // showNoDetectionsPlaceHolder; onDestroy clears the link.
        controller.view = this
        this.controller = controller

        adapter = IgnoreListAdapter(controller = controller)

        val trashIcon = AppCompatResources.getDrawable(context, R.drawable.ic_swipe_left)
        val layoutOne = GradientDrawable().apply {
            setColor(context.getColor(R.color.swipe_action_left_background))
        }
        val layoutTwo = GradientDrawable().apply {
            setColor(context.getColor(R.color.swipe_action_right_background))
        }

        val restoreIcon = AppCompatResources.getDrawable(context, R.drawable.ic_swipe_right)
        val helper = SwipeActionIcons(
            trashIcon = trashIcon,
            restoreIcon = restoreIcon,
            trashLayout = layoutOne,
            restoreLayout = layoutTwo
        )

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter

        (if (DeviceProfile.isTablet()) {
            // On tablets only left swipes are handled, while phones get both directions in the
            // else branch; adapter was assigned just above, so the !! cannot throw here.
            ItemTouchHelper(
                SwipeActionDrawer(
                    helper,
                    adapter!!,
                    ItemTouchHelper.LEFT
                )
            )
        } else {
            ItemTouchHelper(
                SwipeActionDrawer(
                    helper,
                    adapter!!,
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                )
            )
        }).attachToRecyclerView(binding?.recyclerView)

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Loading runs on every resume, so returning to the screen reloads the list; without a
        // controller nothing happens.
        controller?.let {
            val context = requireContext()
            it.load(context)
        }
    }

    fun showNoDetectionsPlaceHolder(noDetections: Boolean) {
        // The visibility change is launched on the main dispatcher, so a caller on a background
        // thread may use this; the change runs after the current main-thread work rather than at
        // once.
        CoroutineScope(Dispatchers.Main).launch {
            if (noDetections) {
                binding?.placeholder?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
            } else {
                binding?.placeholder?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing view stops the presenter from calling back into a destroyed fragment.
        controller?.view = null
        binding = null
    }
}
