/*
 * Publishes the training list to the UI as a StateFlow of Resource, starting in Loading. Each
 * value the use case's flow emits replaces it. Collection starts once, from init, inside
 * viewModelScope, so it ends when the ViewModel is cleared.
 */
package ir.fenrivio.app.presentation.trainings_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.fenrivio.app.constants.Resource
import ir.fenrivio.app.domain.model.trainig.TrainingsList
import ir.fenrivio.app.domain.use_case.training.TrainingUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TrainingsListViewModel @Inject constructor(
    private val trainingsListUseCase: TrainingUseCases
) : ViewModel() {
    private val _trainingsList = MutableStateFlow<Resource<TrainingsList>>(Resource.Loading())
    /**
     * Read-only view of the same state, so only this class can assign values.
     */
    val trainingsList: StateFlow<Resource<TrainingsList>> get() = _trainingsList

    init {
        fetchTrainingsList()
    }

    private fun fetchTrainingsList() {
        viewModelScope.launch {
            trainingsListUseCase.trainingsListUseCase()
                .collect { result -> _trainingsList.value = result }
        }
    }
}
