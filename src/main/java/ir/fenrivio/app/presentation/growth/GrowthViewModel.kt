/*
 * Holds the state for a child growth screen: the measurement form being edited, the loaded child
 * info with its measurement list, three dialog flags and the results of server calls. On creation
 * it reads "nationalCode" from the saved state and loads the child info right away. New
 * measurements go through sendGrowthData into growthResource. Updates and deletes share
 * growthResourceUpdateDelete, and on success they patch the cached child info in place instead of
 * loading it again. The dismiss methods put each result back to Idle, so the screen can react to
 * the next request.
 */
package ir.fenrivio.app.presentation.growth

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.data.dto.MessageReceived
import ir.fenrivio.app.domain.model.chart.GrowthChildInfo
import ir.fenrivio.app.domain.model.growth.GrowthData
import ir.fenrivio.app.domain.use_case.growth.GrowthUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GrowthViewModel @Inject constructor(
  private val growthUseCase: GrowthUseCase,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  private val _growthResource = MutableStateFlow<Resource<MessageReceived>>(Resource.Idle())
  val growthResource: StateFlow<Resource<MessageReceived>> = _growthResource
  /**
   * Held as Compose state, not a flow, so updateData and deleteItem can read its current value and
   * replace it with an edited copy.
   */
  private val _growthChildInfo = mutableStateOf<Resource<GrowthChildInfo>>(Resource.Idle())
  val growthChildInfo: State<Resource<GrowthChildInfo>> = _growthChildInfo
  /**
   * Shared by updateData and deleteItem, so the screen sees only whichever of the two ran last.
   */
  private val _growthResourceUpdateDelete =
    MutableStateFlow<Resource<MessageReceived>>(Resource.Idle())
  val growthResourceUpdateDelete: StateFlow<Resource<MessageReceived>> =
    _growthResourceUpdateDelete
  private val _isShowUpdateDialog = mutableStateOf(false)
  val isShowUpdateDialog: State<Boolean> = _isShowUpdateDialog
  private val _isShowDeleteDialog = mutableStateOf(false)
  val isShowDeleteDialog: State<Boolean> = _isShowDeleteDialog
  private val _isShowConfirmInsertDialog = mutableStateOf(false)
  val isShowConfirmInsertDialog: State<Boolean> = _isShowConfirmInsertDialog
  private val _growthData = mutableStateOf(GrowthData())
  val growthData: State<GrowthData> = _growthData
  private val _addOrShowState = mutableStateOf<GrowthScreenState>(GrowthScreenState.AddInfoState)
  val addOrShowState: State<GrowthScreenState> = _addOrShowState

  init {
    val nationalCode = savedStateHandle.get<String>("nationalCode")
    // Sets the code before the first load, because getUserGrowthInfo reads it from _growthData;
    // when the argument is missing, the fixed code "1" is used instead.
    _growthData.value = _growthData.value.copy(nationalCode = nationalCode ?: "1")
    getUserGrowthInfo()
  }

  fun getUserGrowthInfo() {
    // Each call starts a new collection, and every emission, including Loading and Error, replaces
    // growthChildInfo.
    viewModelScope.launch {
      growthUseCase.getGrowthChildInfoUseCase(_growthData.value.nationalCode)
        .collect {
          _growthChildInfo.value = it
        }
    }
  }

  fun disableAlertConfirmDialog() {
    // Resets the insert result along with the flag, so an old Success or Error does not show again
    // when the dialog reopens.
    _growthResource.value = Resource.Idle()
    _isShowConfirmInsertDialog.value = false
  }

  fun disableAlertDeleteUpdateDialog() {
    _isShowDeleteDialog.value = false
    _isShowUpdateDialog.value = false
    _growthResourceUpdateDelete.value = Resource.Idle()
  }


  fun sendGrowthData() {
    viewModelScope.launch {
      // BMI is computed from the current form just before sending, so any height or weight edits
      // made up to this point are included.
      _growthData.value =
        _growthData.value.copy(bmi = calculateBMI(_growthData.value.weight, _growthData.value.height))
      _growthResource.value = Resource.Loading()
      growthUseCase.sendGrowthUseCase(
        growthData.value
      ).collect { response ->
        when (response) {
          is Resource.Idle -> {
            _growthResource.value = Resource.Idle()
          }
          is Resource.Loading -> {
            _growthResource.value = Resource.Loading()
          }
          is Resource.Error -> {
            // A null server message falls back to a generic error text, so the screen always has
            // something to show.
            _growthResource.value = Resource.Error(response.message ?: "خطایی وجود دارد!")
          }
          is Resource.Success -> {
            _growthResource.value =
              Resource.Success(response.data ?: MessageReceived("با موفقیت انجام شد"))
          }
        }
      }
    }
  }



  fun updateData(measurementsString: MeasurementsString, index: Int) {
    viewModelScope.launch {
      // Blank or non-numeric text parses to 0, so checkValidate should run first to reject it.
      val height = measurementsString.height.toFloatOrNull() ?: 0.0f
      val weight = measurementsString.weight.toFloatOrNull() ?: 0.0f
      val headCircumference = measurementsString.headCircumference.toFloatOrNull() ?: 0.0f
      growthUseCase.updateGrowthDataUseCase(
        _growthData.value.nationalCode,
        measurementsString.id,
        height,
        weight,
        headCircumference,
        calculateBMI(weight, height)
      ).collect { res ->
        _growthResourceUpdateDelete.value = res
        // On success the local list is patched and the result reset to Idle, so this flow ends at
        // Idle rather than at Success.
        if (res is Resource.Success) {
          changeChildInfoUpdateDialog(measurementsString, index)
          _growthResourceUpdateDelete.value = Resource.Idle()
        }
      }
    }
  }

  /**
   * Mirrors the edit into the cached child info and closes the update dialog, but only when that
   * info is already loaded. index must point into childMeasurement, because get throws for an
   * index outside the list.
   */
  private fun changeChildInfoUpdateDialog(measurementsString: MeasurementsString, index: Int) {
    if (_growthChildInfo.value is Resource.Success) {
      val height = measurementsString.height.toFloatOrNull() ?: 0.0f
      val weight = measurementsString.weight.toFloatOrNull() ?: 0.0f
      val headCircumference = measurementsString.headCircumference.toFloatOrNull() ?: 0.0f
      val mutableChildMeasurement =
        _growthChildInfo.value.data?.childMeasurement?.toMutableList()
      val updatedMeasurement = mutableChildMeasurement?.get(index)?.copy(
        height = height,
        weight = weight,
        head_circumference = headCircumference,
        bmi = calculateBMI(weight, height)
      )
      if (mutableChildMeasurement != null && updatedMeasurement != null)
        mutableChildMeasurement[index] = updatedMeasurement
      val childInfo =
        mutableChildMeasurement?.let { _growthChildInfo.value.data?.copy(childMeasurement = it) }
      if (childInfo != null)
        _growthChildInfo.value = Resource.Success(childInfo)
      changeShowUpdateDialogState(false)
    }
  }

  fun deleteItem(id: Int) {
    viewModelScope.launch {
      growthUseCase.deleteGrowthUseCase(
        id
      ).collect { resource ->
        _growthResourceUpdateDelete.value = resource
        // Unlike updateData, the result stays at Success until disableAlertDeleteUpdateDialog
        // resets it.
        if (resource is Resource.Success)
          deleteMeasurementById(id)
      }
    }
  }

  private fun deleteMeasurementById(id: Int) {
    if (_growthChildInfo.value is Resource.Success) {
      val mutableChildMeasurement =
        _growthChildInfo.value.data?.childMeasurement?.filter { it.id != id }
      val childInfo =
        mutableChildMeasurement?.let { _growthChildInfo.value.data?.copy(childMeasurement = it) }
      if (childInfo != null)
        _growthChildInfo.value = Resource.Success(childInfo)
    }
  }

  fun changeGrowthState(state: GrowthScreenState) {
    _addOrShowState.value = state
  }

  fun changeShowUpdateDialogState(state: Boolean) {
    _isShowUpdateDialog.value = state
  }

  fun changeShowDeleteDialogState(state: Boolean) {
    _isShowDeleteDialog.value = state
  }

  fun changeShowConfirmInsertDialogState(state: Boolean) {
    _isShowConfirmInsertDialog.value = state
  }

  fun changeHeightIntState(height: Int) {
    // Keeps the current fractional part and replaces only the whole number, e.g. 80.5 then 92
    // gives 92.5.
    val fraction = _growthData.value.height - _growthData.value.height.toInt()
    _growthData.value = _growthData.value.copy(height = height + fraction)
  }

  fun changeHeightFloatState(height: Float) {
    // Adds the value to the current height: 80.0 plus 0.5 gives (800 + 5) / 10 = 80.5. Calling it
    // twice with 0.5 gives 81.0, not 80.5.
    val willSet = ((_growthData.value.height * 10) + (height * 10)) / 10
    _growthData.value = _growthData.value.copy(height = willSet)
  }

  fun changeWeightIntState(weight: Int) {
    // Same whole-number replacement as the height case, e.g. 12.3 then 14 gives 14.3.
    val fraction = _growthData.value.weight - _growthData.value.weight.toInt()
    _growthData.value = _growthData.value.copy(weight = weight + fraction)
  }

  fun changeWeightFloatState(weight: Float) {
    // Adds rather than replaces, the same as changeHeightFloatState.
    val willSet = ((_growthData.value.weight * 10) + (weight * 10)) / 10
    _growthData.value = _growthData.value.copy(weight = willSet)
  }

  fun changeHeadCircumferencesIntState(headCircumference: Int) {
    // Keeps the fractional head circumference and replaces only the whole number.
    val fraction = _growthData.value.headCircumference - _growthData.value.headCircumference.toInt()
    _growthData.value = _growthData.value.copy(headCircumference = headCircumference + fraction)
  }

  fun changeHeadCircumferencesFloatState(headCircumference: Float) {
    // Adds the given amount to the current head circumference.
    val willSet = ((_growthData.value.headCircumference * 10) + (headCircumference * 10)) / 10
    _growthData.value = _growthData.value.copy(headCircumference = willSet)
  }

  /**
   * Expects height in centimetres and weight in kilograms; e.g. 12 kg at 90 cm gives 12 / 0.81 =
   * 14.814…, which is truncated (not rounded) to 14.81.
   */
  private fun calculateBMI(weight: Float, height: Float): Float {
    // Convert height from centimeters to meters
    val heightInMeters = height / 100
    // Calculate BMI using the formula: weight / (height * height)
    val bmi = weight / (heightInMeters * height / 100)
    // Truncate to two decimal places
    return ((bmi * 100).toInt()).toFloat() / 100
  }

  /**
   * Returns an empty string when every field is valid, otherwise the message for the first failing
   * check. Allowed ranges are height in (50, 200], weight in (1.5, 80] and head circumference in
   * (10, 100]. Non-numeric text counts as 0 and fails its range check.
   */
  fun checkValidate(selectedMeasurement: MeasurementsString): String {
    // The infix or evaluates all three blank checks; any single blank field gives the empty-values
    // message.
    return if (selectedMeasurement.height.isBlank() or selectedMeasurement.weight.isBlank() or selectedMeasurement.headCircumference.isBlank()) {
      "مقادیر نمیتوانند خالی باشند!"
    } else if ((selectedMeasurement.height.toFloatOrNull() ?: 0f) <= 50 || (selectedMeasurement.height.toFloatOrNull() ?: 0f) > 200) {
      "مقدار قد نامعتبر است!"
    } else if ((selectedMeasurement.weight.toFloatOrNull() ?: 0f) <= 1.5 || (selectedMeasurement.weight.toFloatOrNull() ?: 0f) > 80) {
      "مقدار وزن نامعتبر است!"
    } else if ((selectedMeasurement.headCircumference.toFloatOrNull() ?: 0f) <= 10 || (selectedMeasurement.headCircumference.toFloatOrNull() ?: 0f) > 100) {
      "مقدار اندازه دور سر نامعتبر است!"
    } else {
      ""
    }
  }
}
