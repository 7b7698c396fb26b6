/*
 * Shows one open source license. The text and name come from the "text" and "name" arguments, and
 * the name also becomes the activity title. Each resume reports the screen, with a license_name
 * parameter, through the injected FirebaseApiDataSource.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import jp.calvaza.android.R
import jp.calvaza.android.data.source.FirebaseApiDataSource

import binding.OpenSourceDetailBinding

class LicenseFragment : DaggerFragment() {

    private lateinit var binding: OpenSourceDetailBinding

    @Inject
    lateinit var firebaseApiDataSource: FirebaseApiDataSource

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here and read in onViewCreated, which the framework calls
        // afterwards.
        binding = OpenSourceDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLicenseContent()
    }

    override fun onResume() {
        super.onResume()
        // No report is sent while the fragment has no activity; orEmpty keeps the parameter
        // non-null when "name" is absent.
        activity?.let {
            firebaseApiDataSource.setCurrentScreenWithParam(
                it,
                getString(R.string.screen_name_open_source_license),
                getString(R.string.screen_class_open_source_license),
                mapOf(
                    "license_name" to requireArguments().getString("name")
                        .orEmpty()
                )
            )
        }
    }

    private fun showLicenseContent() {
        with(binding) {
            // requireArguments throws IllegalStateException if the fragment was created without
            // arguments.
            textView.text = requireArguments().getString("text")
        }
        activity?.setTitle(requireArguments().getString("name"))
    }

    companion object {
    }

}
