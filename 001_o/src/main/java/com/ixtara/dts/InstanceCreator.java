/*
 * Turns an opaque native object handle into a Java object of the matching implementation class.
 * The one method first asks JNIDtsApi.getObjectType for the handle's numeric type code, then uses
 * a switch to pick the class whose constructor receives that same handle. A zero handle
 * short-circuits to null before any native call. A code with no case prints a message to standard
 * output and also yields null, so callers see the same result for "no object" and "unknown type".
 * The whole lookup runs under a lock on the class object, so concurrent callers go through it one
 * at a time.
 */
package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Holds no state of its own; the only member is the static factory method, so there is nothing to
 * construct or initialise before calling it.
 */
public class InstanceCreator
{
	/**
	 * create the object instance by handle
	 * @param _handle object handle
	 * @return the object instance
	 * @throws MCDException
	 */
	public static Object createByHandle(long _handle) throws MCDException
	{
		// Locks on InstanceCreator.class rather than on an instance because the method is static;
		// every call through here is serialised, including the native getObjectType query. The
		// lock is released on every exit path, including the early null return and any
		// MCDException thrown inside the block, because Java releases a synchronized monitor
		// however the block is left.
		synchronized(InstanceCreator.class)
		{
			// Starts as null so that a type code reaching the default branch, which assigns
			// nothing, leaves null to be returned.
			Object obj = null;
			// Zero is the only handle value rejected here; any other value, including a negative
			// one, goes on to the native type query.
			if (_handle == 0)
			{
				// Returning before getObjectType means a zero handle never reaches native code,
				// and the caller gets null without an exception.
				return null;
			}
			// The code returned here alone decides the Java class; the handle is not inspected in
			// Java beyond the zero check. If the native side raises MCDException, it propagates
			// out through the method's throws clause and no object is created.
			int objectType = JNIDtsApi.getObjectType(_handle);

			// The result is typed as Object, so callers must cast to the interface they expect. If
			// the native code maps to a different class than the caller assumed, the cast fails
			// with ClassCastException rather than here. Example: a handle whose code is 1044
			// yields a DtsLogicalLinkImpl, and casting it to a collection type would fail at the
			// caller.
			switch (objectType)
			{
				// Each case follows the same pattern: construct one class with the unchanged
				// handle, then break so that control skips the remaining cases and reaches the
				// return below.
				case 1027:
					obj = new DtsCollectionImpl(_handle);
					break;
				case 1028:
					obj = new DtsCommunicationExceptionImpl(_handle);
					break;
				case 1029:
					obj = new DtsDatabaseExceptionImpl(_handle);
					break;
				case 1030:
					obj = new DtsDbLocationImpl(_handle);
					break;
				case 1031:
					obj = new DtsDbLocationsImpl(_handle);
					break;
				case 1032:
					obj = new DtsDbLogicalLinkImpl(_handle);
					break;
				case 1033:
					obj = new DtsDbLogicalLinksImpl(_handle);
					break;
				case 1034:
					obj = new DtsDbPhysicalVehicleLinkOrInterfaceImpl(_handle);
					break;
				case 1035:
					obj = new DtsDbPhysicalVehicleLinkOrInterfacesImpl(_handle);
					break;
				case 1036:
					obj = new DtsDbProjectImpl(_handle);
					break;
				case 1037:
					obj = new DtsDbProjectDescriptionImpl(_handle);
					break;
				case 1038:
					obj = new DtsDbProjectDescriptionsImpl(_handle);
					break;
				// No case exists for 1039, so a handle reporting that code falls through to the
				// default branch and the method returns null. The same applies to the other holes
				// in this run, such as 1045 and 1046 between 1044 and 1047, and 1049 and 1050
				// between 1048 and 1051.
				case 1040:
					obj = new DtsDbVehicleInformationImpl(_handle);
					break;
				case 1041:
					obj = new DtsDbVehicleInformationsImpl(_handle);
					break;
				case 1042:
					obj = new DtsErrorImpl(_handle);
					break;
				case 1043:
					obj = new DtsExceptionImpl(_handle);
					break;
				case 1044:
					obj = new DtsLogicalLinkImpl(_handle);
					break;
				case 1047:
					obj = new DtsNamedCollectionImpl(_handle);
					break;
				case 1048:
					obj = new DtsNamedObjectImpl(_handle);
					break;
				case 1051:
					obj = new DtsParameterizationExceptionImpl(_handle);
					break;
				case 1052:
					obj = new DtsProgramViolationExceptionImpl(_handle);
					break;
				case 1053:
					obj = new DtsProjectImpl(_handle);
					break;
				case 1054:
					obj = new DtsResponseImpl(_handle);
					break;
				case 1055:
					obj = new DtsResponseParameterImpl(_handle);
					break;
				case 1056:
					obj = new DtsResponseParametersImpl(_handle);
					break;
				case 1057:
					obj = new DtsResponsesImpl(_handle);
					break;
				case 1058:
					obj = new DtsResultImpl(_handle);
					break;
				case 1059:
					obj = new DtsResultsImpl(_handle);
					break;
				case 1060:
					obj = new DtsShareExceptionImpl(_handle);
					break;
				case 1061:
					obj = new DtsSystemImpl(_handle);
					break;
				// Code 1062 has no case, so it also ends in the default branch; the run resumes at
				// 1063.
				case 1063:
					obj = new DtsSystemExceptionImpl(_handle);
					break;
				case 1064:
					obj = new DtsValueImpl(_handle);
					break;
				case 1065:
					obj = new DtsValuesImpl(_handle);
					break;
				case 1066:
					obj = new DtsVersionImpl(_handle);
					break;
				case 1067:
					obj = new DtsDbProjectConfigurationImpl(_handle);
					break;
				case 1068:
					obj = new DtsObjectImpl(_handle);
					break;
				case 1069:
					obj = new DtsDbObjectImpl(_handle);
					break;
				case 1070:
					obj = new DtsParameterImpl(_handle);
					break;
				case 1071:
					obj = new DtsDbUnitsImpl(_handle);
					break;
				// The codes jump from 1071 to 1152 here; nothing between them is mapped. Within
				// this block, 1164 and 1169 are also absent and would return null.
				case 1152:
					obj = new DtsDbParametersImpl(_handle);
					break;
				case 1153:
					obj = new DtsDbODXFileImpl(_handle);
					break;
				case 1154:
					obj = new DtsDbDiagComPrimitivesImpl(_handle);
					break;
				case 1155:
					obj = new DtsDbODXFilesImpl(_handle);
					break;
				case 1156:
					obj = new DtsDbEcuBaseVariantImpl(_handle);
					break;
				case 1157:
					obj = new DtsDbEcuBaseVariantsImpl(_handle);
					break;
				case 1158:
					obj = new DtsDbEcuVariantImpl(_handle);
					break;
				case 1159:
					obj = new DtsDbEcuVariantsImpl(_handle);
					break;
				case 1160:
					obj = new DtsDbFunctionalClassImpl(_handle);
					break;
				case 1161:
					obj = new DtsDbFunctionalClassesImpl(_handle);
					break;
				case 1162:
					obj = new DtsDbFunctionalGroupImpl(_handle);
					break;
				case 1163:
					obj = new DtsDbFunctionalGroupsImpl(_handle);
					break;
				case 1165:
					obj = new DtsDbEnvDataDescImpl(_handle);
					break;
				case 1166:
					obj = new DtsDbEnvDataDescsImpl(_handle);
					break;
				case 1167:
					obj = new DtsDbHexServiceImpl(_handle);
					break;
				case 1168:
					obj = new DtsDbMultipleEcuJobImpl(_handle);
					break;
				case 1170:
					obj = new DtsDbProtocolParameterImpl(_handle);
					break;
				case 1171:
					obj = new DtsDbProtocolParameterSetImpl(_handle);
					break;
				case 1172:
					obj = new DtsDbRequestParameterImpl(_handle);
					break;
				case 1173:
					obj = new DtsDbResponseImpl(_handle);
					break;
				case 1174:
					obj = new DtsDbResponseParameterImpl(_handle);
					break;
				case 1175:
					obj = new DtsDbResponseParametersImpl(_handle);
					break;
				case 1176:
					obj = new DtsDbResponsesImpl(_handle);
					break;
				case 1177:
					obj = new DtsDbServiceImpl(_handle);
					break;
				case 1178:
					obj = new DtsDbServicesImpl(_handle);
					break;
				case 1179:
					obj = new DtsDbSingleEcuJobImpl(_handle);
					break;
				case 1180:
					obj = new DtsDbStartCommunicationImpl(_handle);
					break;
				case 1181:
					obj = new DtsDbStopCommunicationImpl(_handle);
					break;
				case 1182:
					obj = new DtsDbVariantIdentificationImpl(_handle);
					break;
				case 1183:
					obj = new DtsDbVariantIdentificationAndSelectionImpl(_handle);
					break;
				case 1184:
					obj = new DtsDbVehicleConnectorImpl(_handle);
					break;
				case 1185:
					obj = new DtsDbVehicleConnectorPinImpl(_handle);
					break;
				case 1186:
					obj = new DtsDbVehicleConnectorPinsImpl(_handle);
					break;
				// Codes 1187 to 1189 are skipped, so the next mapped value after 1186 is 1190.
				case 1190:
					obj = new DtsHexServiceImpl(_handle);
					break;
				case 1191:
					obj = new DtsJobApiImpl(_handle);
					break;
				case 1192:
					obj = new DtsMultipleEcuJobImpl(_handle);
					break;
				case 1193:
					obj = new DtsProtocolParameterSetImpl(_handle);
					break;
				case 1194:
					obj = new DtsRequestParameterImpl(_handle);
					break;
				case 1195:
					obj = new DtsRequestParametersImpl(_handle);
					break;
				case 1196:
					obj = new DtsResultStateImpl(_handle);
					break;
				case 1197:
					obj = new DtsFlashJobImpl(_handle);
					break;
				case 1198:
					obj = new DtsServiceImpl(_handle);
					break;
				// Code 1199 has no case; a handle reporting it produces the stdout message and a
				// null result.
				case 1200:
					obj = new DtsSingleEcuJobImpl(_handle);
					break;
				case 1201:
					obj = new DtsStartCommunicationImpl(_handle);
					break;
				case 1202:
					obj = new DtsStopCommunicationImpl(_handle);
					break;
				case 1203:
					obj = new DtsTextTableElementImpl(_handle);
					break;
				case 1204:
					obj = new DtsTextTableElementsImpl(_handle);
					break;
				case 1205:
					obj = new DtsVariantIdentificationImpl(_handle);
					break;
				case 1206:
					obj = new DtsVariantIdentificationAndSelectionImpl(_handle);
					break;
				case 1207:
					obj = new DtsDbFlashChecksumImpl(_handle);
					break;
				case 1208:
					obj = new DtsDbFlashChecksumsImpl(_handle);
					break;
				case 1209:
					obj = new DtsDbFlashDataImpl(_handle);
					break;
				case 1210:
					obj = new DtsDbFlashDataBlockImpl(_handle);
					break;
				case 1211:
					obj = new DtsDbFlashDataBlocksImpl(_handle);
					break;
				case 1212:
					obj = new DtsDbFlashFilterImpl(_handle);
					break;
				case 1213:
					obj = new DtsDbFlashFiltersImpl(_handle);
					break;
				case 1214:
					obj = new DtsDbFlashIdentImpl(_handle);
					break;
				case 1215:
					obj = new DtsDbFlashIdentsImpl(_handle);
					break;
				case 1216:
					obj = new DtsDbFlashJobImpl(_handle);
					break;
				case 1217:
					obj = new DtsDbFlashSecuritiesImpl(_handle);
					break;
				case 1218:
					obj = new DtsDbFlashSecurityImpl(_handle);
					break;
				case 1219:
					obj = new DtsDbFlashSegmentImpl(_handle);
					break;
				case 1220:
					obj = new DtsDbFlashSegmentsImpl(_handle);
					break;
				case 1221:
					obj = new DtsDbFlashSessionImpl(_handle);
					break;
				case 1222:
					obj = new DtsDbFlashSessionClassImpl(_handle);
					break;
				case 1223:
					obj = new DtsDbFlashSessionClassesImpl(_handle);
					break;
				case 1224:
					obj = new DtsDbFlashSessionsImpl(_handle);
					break;
				case 1225:
					obj = new DtsDbVehicleConnectorsImpl(_handle);
					break;
				case 1226:
					obj = new DtsAccessKeyImpl(_handle);
					break;
				case 1227:
					obj = new DtsAccessKeysImpl(_handle);
					break;
				case 1228:
					obj = new DtsDbDiagTroubleCodeImpl(_handle);
					break;
				case 1229:
					obj = new DtsDbDiagTroubleCodesImpl(_handle);
					break;
				case 1230:
					obj = new DtsErrorsImpl(_handle);
					break;
				case 1231:
					obj = new DtsDbUnitImpl(_handle);
					break;
				// After 1231 the labels continue at 3257 and then jump to widely spaced values
				// such as 3268, 3277 and 3297. Label order carries no meaning for matching,
				// because a Java switch selects the case equal to the value regardless of where it
				// is written.
				case 3257:
					obj = new DtsDbProtocolParametersImpl(_handle);
					break;
				case 3268:
					obj = new DtsProtocolParameterImpl(_handle);
					break;
				case 3277:
					obj = new DtsPhysicalInterfaceLinkImpl(_handle);
					break;
				case 3297:
					obj = new DtsDatatypeAsciiStringsImpl(_handle);
					break;
				// 3474 is mapped here, away from the 3465–3496 run further down, so the later run
				// skips it and goes from 3471 to 3476. Adding a case for 3474 elsewhere would not
				// compile, because a switch may not repeat a constant.
				case 3474:
					obj = new DtsDbConfigurationRecordImpl(_handle);
					break;
				case 3498:
					obj = new DtsSystemItemsImpl(_handle);
					break;
				case 3499:
					obj = new DtsDbPhysicalDimensionImpl(_handle);
					break;
				case 3500:
					obj = new DtsAudienceImpl(_handle);
					break;
				case 3501:
					obj = new DtsDbAdditionalAudienceImpl(_handle);
					break;
				case 3502:
					obj = new DtsDbAdditionalAudiencesImpl(_handle);
					break;
				case 3503:
					obj = new DtsIntervalsImpl(_handle);
					break;
				case 3516:
					obj = new DtsDbFunctionDictionariesImpl(_handle);
					break;
				case 3517:
					obj = new DtsDbFunctionDictionaryImpl(_handle);
					break;
				case 3522:
					obj = new DtsDbFunctionInParametersImpl(_handle);
					break;
				case 3523:
					obj = new DtsDbFunctionInParameterImpl(_handle);
					break;
				case 3524:
					obj = new DtsDbFunctionOutParametersImpl(_handle);
					break;
				case 3525:
					obj = new DtsDbFunctionOutParameterImpl(_handle);
					break;
				case 3527:
					obj = new DtsDbDiagObjectConnectorImpl(_handle);
					break;
				case 3528:
					obj = new DtsDbDiagTroubleCodeConnectorsImpl(_handle);
					break;
				case 3529:
					obj = new DtsDbDiagTroubleCodeConnectorImpl(_handle);
					break;
				case 3530:
					obj = new DtsDbEnvDataConnectorsImpl(_handle);
					break;
				case 3531:
					obj = new DtsDbEnvDataConnectorImpl(_handle);
					break;
				case 3534:
					obj = new DtsDbFunctionDiagComConnectorsImpl(_handle);
					break;
				case 3535:
					obj = new DtsDbFunctionDiagComConnectorImpl(_handle);
					break;
				case 3537:
					obj = new DtsDbFunctionNodeImpl(_handle);
					break;
				case 3538:
					obj = new DtsDbFunctionNodeGroupImpl(_handle);
					break;
				case 3539:
					obj = new DtsDbComponentConnectorsImpl(_handle);
					break;
				case 3540:
					obj = new DtsDbComponentConnectorImpl(_handle);
					break;
				case 3541:
					obj = new DtsDbSubComponentsImpl(_handle);
					break;
				case 3542:
					obj = new DtsDbSubComponentParamConnectorImpl(_handle);
					break;
				case 3543:
					obj = new DtsDbFunctionNodesImpl(_handle);
					break;
				case 3544:
					obj = new DtsDbFunctionNodeGroupsImpl(_handle);
					break;
				case 3545:
					obj = new DtsDbSubComponentParamConnectorsImpl(_handle);
					break;
				case 3553:
					obj = new DtsMonitoringLinkImpl(_handle);
					break;
				case 3554:
					obj = new DtsInterfaceResourceImpl(_handle);
					break;
				case 3555:
					obj = new DtsDbSubComponentImpl(_handle);
					break;
				case 3556:
					obj = new DtsInterfaceResourcesImpl(_handle);
					break;
				case 3557:
					obj = new DtsInterfaceImpl(_handle);
					break;
				case 3558:
					obj = new DtsInterfacesImpl(_handle);
					break;
				case 3559:
					obj = new DtsDbInterfaceCableImpl(_handle);
					break;
				case 3560:
					obj = new DtsDbInterfaceCablesImpl(_handle);
					break;
				case 3561:
					obj = new DtsDbInterfaceConnectorPinImpl(_handle);
					break;
				case 3562:
					obj = new DtsDbInterfaceConnectorPinsImpl(_handle);
					break;
				case 3563:
					obj = new DtsDbPhysicalVehicleLinkImpl(_handle);
					break;
				case 3564:
					obj = new DtsMessageFilterImpl(_handle);
					break;
				case 3565:
					obj = new DtsMessageFiltersImpl(_handle);
					break;
				case 3567:
					obj = new DtsMessageFilterValuesImpl(_handle);
					break;
				case 3568:
					obj = new DtsDbConfigurationDataImpl(_handle);
					break;
				case 3569:
					obj = new DtsDbConfigurationDatasImpl(_handle);
					break;
				case 3570:
					obj = new DtsDbConfigurationRecordsImpl(_handle);
					break;
				case 3571:
					obj = new DtsDbEcuStateImpl(_handle);
					break;
				case 3572:
					obj = new DtsDbExternalAccessMethodImpl(_handle);
					break;
				case 3573:
					obj = new DtsDbCodeInformationImpl(_handle);
					break;
				case 3574:
					obj = new DtsDbPreconditionDefinitionsImpl(_handle);
					break;
				case 3575:
					obj = new DtsDbEcuStateTransitionsImpl(_handle);
					break;
				case 3576:
					obj = new DtsDbEcuStateTransitionActionsImpl(_handle);
					break;
				case 3577:
					obj = new DtsOptionItemsImpl(_handle);
					break;
				case 3578:
					obj = new DtsDbCodeInformationsImpl(_handle);
					break;
				case 3579:
					obj = new DtsDbEcuStateTransitionActionImpl(_handle);
					break;
				case 3580:
					obj = new DtsDbPreconditionDefinitionImpl(_handle);
					break;
				case 3581:
					obj = new DtsDbEcuStateTransitionImpl(_handle);
					break;
				case 3582:
					obj = new DtsDbEcuStateChartsImpl(_handle);
					break;
				case 3583:
					obj = new DtsDbEcuStateChartImpl(_handle);
					break;
				case 3584:
					obj = new DtsDbEcuStatesImpl(_handle);
					break;
				case 3585:
					obj = new DtsFlashSegmentIteratorImpl(_handle);
					break;
				case 3586:
					obj = new DtsDbBaseFunctionNodeImpl(_handle);
					break;
				// A separate range starting at 32000 begins here. Values 32002 to 32016 and
				// several others in this block, such as 32018, 32020 and 32022 to 32027, have no
				// case and go to the default branch.
				case 32000:
					obj = new DtsDbVariantCodingStringImpl(_handle);
					break;
				case 32001:
					obj = new DtsDbVariantCodingStringsImpl(_handle);
					break;
				case 32017:
					obj = new DtsEnumValueImpl(_handle);
					break;
				case 32019:
					obj = new DtsEventImpl(_handle);
					break;
				case 32021:
					obj = new DtsDatatypeCollectionImpl(_handle);
					break;
				case 32028:
					obj = new DtsGlobalProtocolParameterImpl(_handle);
					break;
				case 32030:
					obj = new DtsGlobalProtocolParametersImpl(_handle);
					break;
				case 32031:
					obj = new DtsGlobalProtocolParameterSetImpl(_handle);
					break;
				case 32032:
					obj = new DtsGlobalProtocolParameterSetsImpl(_handle);
					break;
				case 32033:
					obj = new DtsVehicleInformationConfigsImpl(_handle);
					break;
				case 32034:
					obj = new DtsVehicleInformationConfigImpl(_handle);
					break;
				case 32035:
					obj = new DtsSystemPropertyImpl(_handle);
					break;
				case 32036:
					obj = new DtsSystemPropertiesImpl(_handle);
					break;
				case 32037:
					obj = new DtsSystemConfigImpl(_handle);
					break;
				case 32038:
					obj = new DtsProjectConfigsImpl(_handle);
					break;
				case 32039:
					obj = new DtsProjectConfigImpl(_handle);
					break;
				case 32040:
					obj = new DtsLogicalLinkConfigsImpl(_handle);
					break;
				case 32041:
					obj = new DtsLogicalLinkConfigImpl(_handle);
					break;
				case 32042:
					obj = new DtsLinkMappingsImpl(_handle);
					break;
				case 32043:
					obj = new DtsLinkMappingImpl(_handle);
					break;
				case 32044:
					obj = new DtsLicenseInfosImpl(_handle);
					break;
				case 32045:
					obj = new DtsLicenseInfoImpl(_handle);
					break;
				case 32046:
					obj = new DtsInterfaceConfigImpl(_handle);
					break;
				case 32047:
					obj = new DtsNamedObjectConfigImpl(_handle);
					break;
				case 32048:
					obj = new DtsInterfaceLinkConfigImpl(_handle);
					break;
				case 32049:
					obj = new DtsInterfaceLinkConfigsImpl(_handle);
					break;
				case 32050:
					obj = new DtsInterfaceConfigsImpl(_handle);
					break;
				case 32051:
					obj = new DtsTraceConfigImpl(_handle);
					break;
				case 32052:
					obj = new DtsJavaConfigImpl(_handle);
					break;
				case 32053:
					obj = new DtsFileLocationImpl(_handle);
					break;
				case 32054:
					obj = new DtsFileLocationsImpl(_handle);
					break;
				case 32055:
					obj = new DtsInterfaceInformationImpl(_handle);
					break;
				case 32056:
					obj = new DtsInterfaceInformationsImpl(_handle);
					break;
				case 32057:
					obj = new DtsInterfaceLinkInformationImpl(_handle);
					break;
				case 32058:
					obj = new DtsInterfaceLinkInformationsImpl(_handle);
					break;
				case 32059:
					obj = new DtsDbDataObjectPropImpl(_handle);
					break;
				case 32060:
					obj = new DtsDbCompuMethodImpl(_handle);
					break;
				case 32061:
					obj = new DtsDbComputationImpl(_handle);
					break;
				case 32062:
					obj = new DtsDbCompuScalesImpl(_handle);
					break;
				case 32063:
					obj = new DtsDbCompuScaleImpl(_handle);
					break;
				case 32064:
					obj = new DtsDbLimitImpl(_handle);
					break;
				case 32065:
					obj = new DtsJavaProgCodeInfoImpl(_handle);
					break;
				case 32066:
					obj = new DtsIdentifierInfoImpl(_handle);
					break;
				case 32067:
					obj = new DtsIdentifierInfosImpl(_handle);
					break;
				case 32068:
					obj = new DtsLogicalLinkFilterConfigImpl(_handle);
					break;
				case 32069:
					obj = new DtsLogicalLinkFilterConfigsImpl(_handle);
					break;
				case 32070:
					obj = new DtsCanFiltersImpl(_handle);
					break;
				case 32071:
					obj = new DtsCanFilterImpl(_handle);
					break;
				case 32072:
					obj = new DtsCanFilterEntryImpl(_handle);
					break;
				case 32073:
					obj = new DtsCanFilterEntriesImpl(_handle);
					break;
				// The run skips 32074 to 32076, so the next mapped code after 32073 is 32077.
				case 32077:
					obj = new DtsDoIPMonitorLinkImpl(_handle);
					break;
				case 32078:
					obj = new DtsPduApiInformationImpl(_handle);
					break;
				case 32079:
					obj = new DtsPduApiInformationsImpl(_handle);
					break;
				case 32080:
					obj = new DtsWLanSignalDataImpl(_handle);
					break;
				// The 3200–3254 block is written after the 32000 range even though its values are
				// lower. This does not change behaviour, since each label is compared by value,
				// but a maintainer searching for a code must check the whole switch, not just the
				// spot where it would fall in sorted order.
				case 3200:
					obj = new DtsDataPrimitiveImpl(_handle);
					break;
				case 3201:
					obj = new DtsDiagServiceImpl(_handle);
					break;
				case 3202:
					obj = new DtsDbDataPrimitiveImpl(_handle);
					break;
				case 3203:
					obj = new DtsDbDiagServiceImpl(_handle);
					break;
				case 3204:
					obj = new DtsControlPrimitiveImpl(_handle);
					break;
				case 3205:
					obj = new DtsDbControlPrimitiveImpl(_handle);
					break;
				case 3206:
					obj = new DtsDbDiagVariableImpl(_handle);
					break;
				case 3207:
					obj = new DtsDbDiagVariablesImpl(_handle);
					break;
				// 3208 is absent between 3207 and 3209; later holes in this block include 3219 and
				// 3236.
				case 3209:
					obj = new DtsDbRequestImpl(_handle);
					break;
				case 3210:
					obj = new DtsRequestImpl(_handle);
					break;
				case 3211:
					obj = new DtsDbEcuMemImpl(_handle);
					break;
				case 3212:
					obj = new DtsDbEcuMemsImpl(_handle);
					break;
				case 3213:
					obj = new DtsDbAccessLevelImpl(_handle);
					break;
				case 3214:
					obj = new DtsDbRequestParametersImpl(_handle);
					break;
				case 3215:
					obj = new DtsDbDynIdDefineComPrimitiveImpl(_handle);
					break;
				case 3216:
					obj = new DtsDbDynIdReadComPrimitiveImpl(_handle);
					break;
				case 3217:
					obj = new DtsDynIdDefineComPrimitiveImpl(_handle);
					break;
				case 3218:
					obj = new DtsDynIdReadComPrimitiveImpl(_handle);
					break;
				case 3220:
					obj = new DtsDbDiagServicesImpl(_handle);
					break;
				case 3221:
					obj = new DtsDbControlPrimitivesImpl(_handle);
					break;
				case 3222:
					obj = new DtsDiagComPrimitivesImpl(_handle);
					break;
				case 3223:
					obj = new DtsIntervalImpl(_handle);
					break;
				case 3224:
					obj = new DtsDbIdentDescriptionImpl(_handle);
					break;
				case 3225:
					obj = new DtsDbPhysicalMemoryImpl(_handle);
					break;
				case 3226:
					obj = new DtsDbPhysicalMemoriesImpl(_handle);
					break;
				case 3227:
					obj = new DtsDbPhysicalSegmentImpl(_handle);
					break;
				case 3228:
					obj = new DtsDbPhysicalSegmentsImpl(_handle);
					break;
				case 3229:
					obj = new DtsDbJobsImpl(_handle);
					break;
				case 3230:
					obj = new DtsDbJobImpl(_handle);
					break;
				case 3231:
					obj = new DtsDbUnitGroupsImpl(_handle);
					break;
				case 3232:
					obj = new DtsDbUnitGroupImpl(_handle);
					break;
				case 3233:
					obj = new DtsJobImpl(_handle);
					break;
				case 3234:
					obj = new DtsDbDataPrimitivesImpl(_handle);
					break;
				case 3235:
					obj = new DtsDbEcuImpl(_handle);
					break;
				case 3237:
					obj = new DtsDbDynIdClearComPrimitiveImpl(_handle);
					break;
				case 3238:
					obj = new DtsDynIdClearComPrimitiveImpl(_handle);
					break;
				case 3239:
					obj = new DtsDbSpecialDataGroupsImpl(_handle);
					break;
				case 3240:
					obj = new DtsDbSpecialDataGroupImpl(_handle);
					break;
				case 3241:
					obj = new DtsDbSpecialDataImpl(_handle);
					break;
				case 3242:
					obj = new DtsDbSpecialDataElementImpl(_handle);
					break;
				case 3243:
					obj = new DtsDbSpecialDataGroupCaptionImpl(_handle);
					break;
				case 3244:
					obj = new DtsDiagComPrimitiveImpl(_handle);
					break;
				case 3245:
					obj = new DtsDbDiagComPrimitiveImpl(_handle);
					break;
				case 3246:
					obj = new DtsDbParameterImpl(_handle);
					break;
				case 3247:
					obj = new DtsDbTablesImpl(_handle);
					break;
				case 3248:
					obj = new DtsDbTableImpl(_handle);
					break;
				case 3249:
					obj = new DtsDbTableRowConnectorImpl(_handle);
					break;
				case 3250:
					obj = new DtsDbTableRowConnectorsImpl(_handle);
					break;
				case 3251:
					obj = new DtsDbTableParametersImpl(_handle);
					break;
				case 3252:
					obj = new DtsDbFaultMemoryImpl(_handle);
					break;
				case 3253:
					obj = new DtsDbTableParameterImpl(_handle);
					break;
				case 3254:
					obj = new DtsDbFaultMemoriesImpl(_handle);
					break;
				// The 3300s block maps codes 3300 to 3305, then 3308 to 3314, then 3319 to 3326;
				// the missing values in between return null.
				case 3300:
					obj = new DtsClassFactoryImpl(_handle);
					break;
				case 3301:
					obj = new DtsMonitorLinkImpl(_handle);
					break;
				case 3302:
					obj = new DtsLogicalLinkMonitorImpl(_handle);
					break;
				case 3303:
					obj = new DtsComPrimitiveEventImpl(_handle);
					break;
				case 3304:
					obj = new DtsLogicalLinkEventImpl(_handle);
					break;
				case 3305:
					obj = new DtsSystemEventImpl(_handle);
					break;
				case 3308:
					obj = new DtsDbVariantCodingDomainImpl(_handle);
					break;
				case 3309:
					obj = new DtsDbVariantCodingDomainsImpl(_handle);
					break;
				case 3310:
					obj = new DtsDbVariantCodingFragmentImpl(_handle);
					break;
				case 3311:
					obj = new DtsDbVariantCodingFragmentsImpl(_handle);
					break;
				case 3312:
					obj = new DtsOfflineVariantCodingImpl(_handle);
					break;
				case 3313:
					obj = new DtsParameterMetaInfoImpl(_handle);
					break;
				case 3314:
					obj = new DtsSmartComPrimitiveImpl(_handle);
					break;
				case 3319:
					obj = new DtsRawServiceImpl(_handle);
					break;
				case 3320:
					obj = new DtsDbRawServiceImpl(_handle);
					break;
				case 3321:
					obj = new DtsDelayImpl(_handle);
					break;
				case 3322:
					obj = new DtsDbDelayImpl(_handle);
					break;
				case 3323:
					obj = new DtsGotoOfflineImpl(_handle);
					break;
				case 3324:
					obj = new DtsDbGotoOfflineImpl(_handle);
					break;
				case 3325:
					obj = new DtsGotoOnlineImpl(_handle);
					break;
				case 3326:
					obj = new DtsDbGotoOnlineImpl(_handle);
					break;
				// This last run covers 3465 to 3496 except 3472, 3473, 3474 and 3475. 3474 is
				// mapped earlier in the switch and the others are not mapped anywhere.
				case 3465:
					obj = new DtsDbMatchingPatternsImpl(_handle);
					break;
				case 3466:
					obj = new DtsDbMatchingPatternImpl(_handle);
					break;
				case 3467:
					obj = new DtsDbMatchingParametersImpl(_handle);
					break;
				case 3468:
					obj = new DtsDbMatchingParameterImpl(_handle);
					break;
				case 3469:
					obj = new DtsConstraintImpl(_handle);
					break;
				case 3470:
					obj = new DtsScaleConstraintImpl(_handle);
					break;
				case 3471:
					obj = new DtsScaleConstraintsImpl(_handle);
					break;
				case 3476:
					obj = new DtsDbDataRecordsImpl(_handle);
					break;
				case 3477:
					obj = new DtsDbDataRecordImpl(_handle);
					break;
				case 3478:
					obj = new DtsDbCodingDataImpl(_handle);
					break;
				case 3479:
					obj = new DtsDbConfigurationItemImpl(_handle);
					break;
				case 3480:
					obj = new DtsDbSystemItemImpl(_handle);
					break;
				case 3481:
					obj = new DtsDbConfigurationIdItemImpl(_handle);
					break;
				case 3482:
					obj = new DtsDbDataIdItemImpl(_handle);
					break;
				case 3483:
					obj = new DtsDbOptionItemImpl(_handle);
					break;
				case 3484:
					obj = new DtsDbSystemItemsImpl(_handle);
					break;
				case 3485:
					obj = new DtsDbOptionItemsImpl(_handle);
					break;
				case 3486:
					obj = new DtsDbItemValueImpl(_handle);
					break;
				case 3487:
					obj = new DtsDbItemValuesImpl(_handle);
					break;
				case 3488:
					obj = new DtsConfigurationRecordsImpl(_handle);
					break;
				case 3489:
					obj = new DtsConfigurationRecordImpl(_handle);
					break;
				case 3490:
					obj = new DtsConfigurationItemImpl(_handle);
					break;
				case 3491:
					obj = new DtsOptionItemImpl(_handle);
					break;
				case 3492:
					obj = new DtsConfigurationIdItemImpl(_handle);
					break;
				case 3493:
					obj = new DtsDataIdItemImpl(_handle);
					break;
				case 3494:
					obj = new DtsSystemItemImpl(_handle);
					break;
				case 3495:
					obj = new DtsWriteDiagComPrimitivesImpl(_handle);
					break;
				case 3496:
					obj = new DtsReadDiagComPrimitivesImpl(_handle);
					break;

				// Reached for any code without a case, including negative values and zero if the
				// native side reports them. It only writes a line to System.out: the type code is
				// appended directly after the text, with no separator, and obj stays null. No
				// exception is raised, so the caller must check for null to detect an unmapped
				// type.
				default:
					System.out.println("Unexpected object type for creation" + objectType);
			}
			// Returns the new instance for a mapped code or null for an unmapped one. Each call
			// builds a fresh object, so two calls with the same handle give two distinct Java
			// objects.
			return obj;
		}
	}
}
