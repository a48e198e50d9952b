package ml

import events.FileFetchTask
import java.io.File

/** Stand-in for the Facebook SDK's rule-file download callback, which facebook-core 16.2.0 keeps internal: gives the task its model once the rule file is there. */
class RuleFileCallback(@JvmField val task: RuleTask, @JvmField val model: RuleModel) : FileFetchTask.Callback {
    @JvmField var ruleFile: File? = null

    override fun loadRuleFile(file: File?) {
        if (file == null) return
        task.model = model
        ruleFile = file
    }
}
