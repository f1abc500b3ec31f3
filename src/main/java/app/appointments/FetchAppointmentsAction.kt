/*
 * Fetches all appointments and rebuilds the appointments list from them. Invoking the action asks
 * the repository for data, and the mapper passes the result to the success handler. The success
 * handler splits the result into upcoming and past entries and builds the row items. It then
 * stores the items on the shared list state and notifies it. On failure, loading is cleared and an
 * error message is shown.
 */
package app.appointments

import app.appointment.usecase.AppointmentListMapper
import app.appointment.usecase.ExceptionForwarderB
import app.appointments2.AppointmentViewType
import app.appointments2.AppointmentsDateGroupViewType
import app.appointments2.GroupViewType
import app.appointments2.PastAppointmentsViewType
import adapter.BindingSource
import app.graphql.AppointmentsQuery
import appointments.AppointmentModel
import appointments.AppointmentsDateGroup
import appointments.AppointmentsItem
import appointments.DateGroupModel
import adapter.PortalItem as AppointmentListItem
import com.syvilia.core.model.Appointment
import kotlinx.coroutines.CoroutineScope

class FetchAppointmentsAction(private val viewModel: AppointmentsViewModel, private val value: Boolean) : suspend (CoroutineScope) -> Unit {

    class FetchAppointmentsError(private val viewModel: AppointmentsViewModel) : Function1<Exception, Unit> {
        override fun invoke(p1: Exception) {
            viewModel.setLoading(false)
            viewModel.view.showErrorMessage(p1)
        }

    }

    class FetchAppointmentsSuccess(private val viewModel: AppointmentsViewModel) : Function1<List<Appointment>, Unit> {
        override fun invoke(p1: List<Appointment>) {
            viewModel.setLoading(false)
            // Reset first, because past appointments are only reassigned when the result contains
            // some. Without this reset, an earlier fetch's past list would survive a refresh.
            viewModel.appointments = emptyList()

            val upcomingAppointments = p1.groupBy { it.isAppointmentUpcoming }.let {
                mutableListOf<AppointmentListItem<*>>()
                        .apply {
                            val list = it[true]
                            viewModel.listState.hasUpcoming = list != null && list.isNotEmpty()
                            // An empty result still marks upcoming as present, although no rows
                            // are added. When the upcoming list is null, the loop below is
                            // skipped.
                            if (viewModel.listState.hasUpcoming || p1.isNullOrEmpty()) {
                                viewModel.listState.hasUpcoming = true
                                // Upcoming rows appear in reversed comparator order. Only the
                                // final row is flagged as last and has its divider removed.
                                list?.sortedWith(AppointmentDateComparator<Appointment>())?.reversed()?.forEachIndexed { index, appointment ->
                                    AppointmentModel(appointment, viewModel).also {
                                        add(AppointmentViewType(it))
                                        if (index == list.lastIndex) {
                                            it.isLast = true
                                            it.showDivider = false
                                        }
                                    }
                                }
                            }
                            it[false]?.apply { viewModel.appointments = this }
                        }
            }
            val items = mutableListOf<AppointmentListItem<*>>().apply {
                addAll(upcomingAppointments)
                // The past-appointments header appears only when there are both upcoming and past
                // entries.
                if (viewModel.listState.hasUpcoming && viewModel.appointments.isNotEmpty()) {
                    add(PastAppointmentsViewType(BindingSource()))
                }
            }
            // Past appointments are grouped by year; a group shows at most five entries
            if (viewModel.appointments.isNotEmpty()) {
                viewModel.appointments.groupBy {
                    it.appointmentYear
                }.entries.sortedWith(compareBy { it.key }).reversed().forEach {
                    // The header's count is the full group size, even when fewer rows are shown.
                    items.add(AppointmentsDateGroupViewType(DateGroupModel(AppointmentsDateGroup(it.key, it.value.size))))
                    val appointments = it.value.sortedWith(AppointmentDateComparator<Appointment>())
                    appointments.map { AppointmentViewType(AppointmentModel(it, viewModel)) }.also { v ->
                        if (v.size >= 5) {
                            v.take(5).also { views -> views.last().appointment.showDivider = false }.apply {
                                items.addAll(this)
                                items.add(GroupViewType(AppointmentsItem(appointments.first(), viewModel)))
                            }
                        } else {
                            // groupBy never produces an empty group, so last() cannot fail here.
                            v.last().appointment.isLast = true
                            v.last().appointment.showDivider = false
                            items.addAll(v)
                        }
                    }
                }
            }
            viewModel.listState.items = items
            viewModel.listState.notifyChange()

            // This check runs after each successful fetch, once the new items have been published.
            if (viewModel.shouldPromptAppUpdate()) {
                viewModel.view.showPlatformApiDeprecationWarning()
            }
        }

    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The boolean from the constructor is forwarded unchanged as the fetch's last argument.
        viewModel.appointmentFormatter.repository.fetchAppointments(AppointmentListMapper(FetchAppointmentsSuccess(viewModel), viewModel.appointmentFormatter), ExceptionForwarderB(FetchAppointmentsError(viewModel)), AppointmentsQuery(), value)
    }
}
