/*
 * Supplies an UpdateEyeRecordViewModel through Koin, scoped to the given ViewModelStoreOwner.
 * Repeated invokes on the same owner return the stored instance, and Koin provides the
 * MyopiaRepository its constructor needs.
 */
package co.welvanix.ui.eyeCheckSummary

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UpdateEyeRecordViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private
    val parameters: ParametersDefinition?) : () -> UpdateEyeRecordViewModel {
  override fun invoke(): UpdateEyeRecordViewModel = owner.getViewModel(UpdateEyeRecordViewModel::class,
      qualifier, parameters)
}
