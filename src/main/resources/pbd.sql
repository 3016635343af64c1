create table if not exists t_pbd_datahandleresult (fid bigint auto_increment primary key, fargs varchar, fstatus varchar, fmessage varchar);
