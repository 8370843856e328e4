/*
 * Loads one training item for the id stored under "trainingId" in the saved state and exposes the
 * result as a StateFlow. The init block reads that id, then collects the use case's flow in
 * viewModelScope, copying every emitted Resource into trainingsItem.
 */
package ir.fenrivio.app.presentation.training_view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.trainig.TrainingsItem
import ir.fenrivio.app.domain.use_case.training.TrainingUseCases

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TrainingViewViewModel @Inject constructor(
    private val trainingsListUseCase: TrainingUseCases,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as Loading, so observers have a value before the use case emits anything.
     */
    private val _trainingsItem =
        MutableStateFlow<Resource<TrainingsItem>>(Resource.Loading())
    val trainingsItem: StateFlow<Resource<TrainingsItem>> = _trainingsItem
    private val _trainingId = MutableStateFlow(0)

    init {
        // If there is no saved "trainingId", the id stays 0 and the request is made for 0.
        savedStateHandle.get<Int>("trainingId")?.let { trainingId ->
            _trainingId.value = trainingId
        }
        getTrainingsItems(_trainingId.value)
    }

    private fun getTrainingsItems(idTraining: Int) {
        viewModelScope.launch {
            trainingsListUseCase.trainingsItemsUseCase(idTraining)
                .collect {
                    _trainingsItem.value = it
                }
        }
    }
}
