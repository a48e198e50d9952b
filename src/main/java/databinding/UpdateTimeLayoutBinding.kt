package databinding

/** The parking time dialog's binding under the package the time-update click handler (ClickDispatcher3) imports it from. */
typealias UpdateTimeLayoutBinding = app.databinding.UpdateTimeLayoutBinding
