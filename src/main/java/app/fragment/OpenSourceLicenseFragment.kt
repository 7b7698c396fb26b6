/*
 * Lists bundled open-source libraries with their license texts and, on a tap, emits a navigation
 * event carrying that library's name and text. When the view is created, setupList builds the list
 * from licenses.json and the text files it references, then hands the list to OpenSourceAdapter.
 * Screen tracking is sent on every onResume, and TitleProvider supplies the title.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.ui.adapter.OpenSourceAdapter
import app.ui.adapter.OpenSourceAdapter.OpenSourceItem
import binding.OpenSourceListBinding
import com.google.gson.GsonBuilder
import dagger.android.support.DaggerFragment
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import javax.inject.Inject
import jp.calvaza.android.R
import jp.calvaza.android.data.source.FirebaseApiDataSource
import jp.calvaza.android.presentation.view.activity.ScreenActivity
import jp.calvaza.android.presentation.viewmodel.models.OpenSourceLicenseCollection
import jp.calvaza.android.presentation.viewmodel.models.OpenSourceLicenseModel
import jp.calvaza.android.utils.setCurrentScreen
import app.injection2.NavigationEvent
import app.injection2.NavigationEvents

class OpenSourceLicenseFragment : DaggerFragment(), ScreenActivity.TitleProvider {

    @Inject
    lateinit var navigationController: NavigationEvents

    @Inject
    lateinit var firebaseApiDataSource: FirebaseApiDataSource

    /**
     * Set in onCreateView, which runs before onViewCreated reads it in setupList.
     */
    private lateinit var binding: OpenSourceListBinding

    override fun getTitleResId(): Int =
        R.string.title_open_source_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OpenSourceListBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setCurrentScreen(firebaseApiDataSource, R.string.screen_name_open_source, R.string.screen_class_open_source)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    private fun setupList() {
        val adapter = OpenSourceAdapter(buildLicenses())
        binding.list.adapter = adapter
        // The adapter is captured so that the clicked position maps back to its OpenSourceItem.
        binding.list.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onItemClick(adapter, parent, view, position, id) }
    }

    private fun onItemClick(adapter: OpenSourceAdapter, parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val item = adapter.getItem(position)
        navigationController.emit(NavigationEvent.OpenSourceDetail(item.name, item.licenseText))
    }

    /**
     * Models without a license are skipped, and each license file is read at most once. For
     * example, two models sharing fileId "x" read x.txt a single time and both reuse the cached
     * text. Names "b", "A" and "c" sort as A, b, c.
     */
    private fun buildLicenses(): List<OpenSourceItem> {
        val collection: OpenSourceLicenseCollection = loadLicenseCollection()
        val licenseTexts: MutableMap<String, String> = HashMap()
        val list: MutableList<OpenSourceItem> = ArrayList()
        for (model: OpenSourceLicenseModel in collection) {
            if (model.hasLicense()) {
                val fileId: String = model.fileId()
                if (!licenseTexts.containsKey(fileId)) {
                    val licenseText: String = readAssetText("$fileId.txt")
                    licenseTexts[fileId] = licenseText
                }
                val libraryName: String = model.libraryName
                val licenseText = licenseTexts[fileId]
                // This cannot be null, because the key was stored either just above or for an
                // earlier model.
                val item = OpenSourceItem(libraryName, licenseText!!)
                list.add(item)
            }
        }
        return list.sortedWith(Comparator { a, b -> String.CASE_INSENSITIVE_ORDER.compare(a.name, b.name) })
    }

    private fun loadLicenseCollection(): OpenSourceLicenseCollection {
        // `use` closes the reader even if parsing throws. A missing asset or malformed JSON
        // propagates out of setupList into onViewCreated.
        openAssetReader("licenses.json").use { reader ->
            val gson = GsonBuilder().create()
            return gson.fromJson(reader, OpenSourceLicenseCollection::class.java)
        }
    }

    private fun readAssetText(fileName: String): String {
        val sb = StringBuilder()
        openAssetReader(fileName).use { reader ->
            for (line: String? in reader.readLines()) {
                // Each line gets a leading newline and the first character is then dropped. So
                // lines "A" and "B" become "\nA\nB", then "A\nB", and an empty file yields "".
                sb.append("\n").append(line)
            }
        }
        return if (sb.length == 0) "" else sb.substring(1)
    }

    private fun openAssetReader(fileName: String): Reader {
        // requireActivity throws if the fragment is detached. UTF-8 is named explicitly rather
        // than relying on the platform default.
        val `is`: InputStream = requireActivity().assets.open(fileName)
        val cs: Charset = Charset.forName("UTF-8")
        return InputStreamReader(`is`, cs)
    }
}
