/*
 * Supplies an AppInfoDao from the given component's Koin container on each invocation, using the
 * optional qualifier and parameter definition captured at construction.
 */
package co.welvanix.services.common

import co.welvanix.repository.AppInfoDao

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckChildAppListDaoProvider(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
    Function0<AppInfoDao> {
    override fun invoke(): AppInfoDao {
        return thisInject.getKoin().get<AppInfoDao>(qualifier, parameters)
    }

}
